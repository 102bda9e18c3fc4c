/*
 * Displays one screen after calling defaultLabel, whose string is not kept; the static helpers
 * share no state, and each one that returns a value gives a constant.
 */
package junk1.ccq4.vrjxfogaoamq12;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qyvyw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLabel();
        setContentView(R.layout.junk1_ccq4_vrjxfogaoamq12_activity_qyvyw5);
    }

    public static long stampFor(int idx, float seed) {
        return 5336194198859967155L;
    }

    public static String defaultLabel() {
        return "xescxjqhs";
    }

    /**
     * Has an empty body: the tag and both floats are accepted and nothing is recorded.
     */
    public static void logNote(float weight, float noise, String tag) {
    }

    public static double readRatio() {
        return 0.6269099592549325;
    }

    public static int sumRows(float offset, double amp, int mod, String tag) {
        return -1057344092;
    }
}
