/*
 * Activity that computes a status on creation, discards it and inflates its layout. Each of its
 * five static helpers returns a fixed constant and reads none of its parameters, so the readiness
 * check is true for every index, factor and flag.
 */
package junk9.dwnw3.ecbysp33;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Auqjss5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStatus(true, 7282771273711363022L, false, true);
        setContentView(R.layout.junk9_dwnw3_ecbysp33_activity_auqjss5);
    }

    public static int computeStatus(boolean debug, long iota, boolean enabled, boolean beta) {
        return 1721040247;
    }

    public static int mapCode(int index) {
        return 1231909679;
    }

    public static String getDefaultTitle() {
        return "ttjtsqp";
    }

    public static boolean isReady(long index, float factor, boolean flag) {
        return true;
    }

    public static int computeScore(double level, int alpha, double seed, float count) {
        return 350726657;
    }
}
