/*
 * Attaches one fixed layout in onCreate after calling a static check. All four static helpers
 * return literal values and share no state, so repeated calls give identical results.
 */
package junk5.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page5Activity extends Activity {



    public static boolean isQualified(float ratio, int count, boolean flag, float secondRatio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shouldSend returns true for every input, including a negative count, because none of its
        // parameters is read.
        shouldSend("qgmv", false, -1515755412, 1455991654678191387L);
        setContentView(R.layout.junk5_gcvlbs5_eyyblpit37_activity_pojmi5);
    }

    public static boolean shouldSend(String text, boolean flag, int count, long number) {
        return true;
    }

    public static boolean isExpired(long number, double value, int count) {
        return false;
    }

    public static int readPriority() {
        return 1591225830;
    }
}
