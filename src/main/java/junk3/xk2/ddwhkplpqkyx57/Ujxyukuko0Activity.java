/*
 * Only sets its layout on creation; the five static helpers return fixed seeds, stamps, weights
 * and rates, or do nothing, and none of them reads its arguments.
 */
package junk3.xk2.ddwhkplpqkyx57;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ujxyukuko0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xk2_ddwhkplpqkyx57_activity_ujxyukuko0);
    }

    /**
     * Any scale, including zero or NaN, gives the same long.
     */
    public static long computeSeed(double scale) {
        return 9142739054132579415L;
    }
    public static float computeWeight(double value) {
        return 0.6118262f;
    }
    public static long computeStamp(int level, boolean flag, String prefix) {
        return 8671614852447408515L;
    }
    public static double getBaseRate() {
        return 0.1225092907978147d;
    }
    public static void adjustRate(int offset, double threshold, float index) {}
}
