/*
 * Inflates a fixed layout when created and then calls a static long helper with constant
 * arguments; every static member returns one fixed value whatever it is passed.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rikex6_noejygpj125_activity_lpvnkuvyf6);
        computeOffset(-1491122924, 1033315893, -2708305983528044714L);
    }

    public static boolean isAllowed(int index) {
        return false;
    }

    public static double getAlpha(double value, boolean flag, long time) {
        return 0.1102118225631924;
    }

    /**
     * Ignores first, second and time, so the result never varies.
     */
    public static long computeOffset(int first, int second, long time) {
        return 3015884235510997742L;
    }
}
