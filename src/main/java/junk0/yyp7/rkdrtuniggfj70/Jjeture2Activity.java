/*
 * Displays one screen after calling hashSample, whose long result is not kept; the class holds no
 * state.
 */
package junk0.yyp7.rkdrtuniggfj70;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jjeture2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSample(0.20738403626262703, 0.1533078F, 0.2041192007584357);
        setContentView(R.layout.junk0_yyp7_rkdrtuniggfj70_activity_jjeture2);
    }

    public static long hashSample(double v, float n, double scale) {
        return -828236556547831434L;
    }

    /**
     * Has an empty body, so it resets nothing.
     */
    public static void resetState() {
    }

    /**
     * Accepts any float, NaN included, and does nothing with it.
     */
    public static void clampLevel(float lvl) {
    }
}
