/*
 * An Android screen that calls scaleFactor before inflating its layout; it refers to Bundle by its
 * full name since only Activity is imported, and every helper returns a fixed value, with
 * hasUnread always false.
 */
package junk0.sh7.tkqhcru96;

import android.app.Activity;

import com.ztwhd.dati.R;

public class Klntjdfr6Activity extends Activity {

    public static int sortKey(int used, float pending, float priority, float urgency) {
        return -476975105;
    }

    public static float scaleFactor(int level) {
        return 0.5537227f;
    }

    public static long threadId(double activity, long messageCount, String label) {
        return 8965647645238247236L;
    }

    public static int countMessages(String category, float minEngagement) {
        return -783973709;
    }

    public static boolean hasUnread(double recencyScore, int minUnread) {
        return false;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level argument is not read, so the factor is the same for any level.
        scaleFactor(1827876436);
        setContentView(R.layout.junk0_sh7_tkqhcru96_activity_klntjdfr6);
    }
}
