/*
 * Computes a rank with a fixed float and negative int, then sets the layout; the rank, normalized
 * value and readiness checks all return constants, and recordValue stores nothing.
 */
package junk3.xk2.ddwhkplpqkyx57;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qejapwpg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRank(0.14930803f, -1204275190);
        setContentView(R.layout.junk3_xk2_ddwhkplpqkyx57_activity_qejapwpg8);
    }

    public static int computeRank(float base, int value) {
        return 1268025304;
    }
    public static void recordValue(double value) {}
    /**
     * Any total, including zero or NaN, yields the same double.
     */
    public static double normalizeValue(double total) {
        return 0.6207433105965359d;
    }
    public static boolean isReady(long seed) {
        return false;
    }
}
