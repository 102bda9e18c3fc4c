/*
 * An Android screen that inflates its layout first and then calls ratingScore; sendFeedback does
 * nothing, and the other helpers return constants that ignore their arguments.
 */
package junk0.sh7.tkqhcru96;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oftmbk3Activity extends Activity {

    public static void sendFeedback(String tags, double rating, long version) {
    }

    public static double lastDelay() {
        return 0.5891033293078718;
    }

    public static float ratingScore(float priority, long baseDelay) {
        return 0.32302976f;
    }

    public static long draftVersion(double confidence, float interval, double targetEase) {
        return 3037826462857764297L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sh7_tkqhcru96_activity_oftmbk3);
        // The score is computed after the view is set and is then dropped.
        ratingScore(0.9802184f, 7058319271650863690L);
    }
}
