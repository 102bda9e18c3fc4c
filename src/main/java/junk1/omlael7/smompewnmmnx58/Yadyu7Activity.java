/*
 * Activity that calls estimateRatio and then inflates its layout; accumulateTotal and isMatched
 * are not invoked from onCreate.
 */
package junk1.omlael7.smompewnmmnx58;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yadyu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(-1008683682, 0.6973986986016487);
        setContentView(R.layout.junk1_omlael7_smompewnmmnx58_activity_yadyu7);
    }
    public static long accumulateTotal(int end, double limit, double label, long weight) {
        return 6554334331974512569L;
    }
    public static boolean isMatched(String offset, float label, boolean seed, int count) {
        return true;
    }
    /**
     * Returns one double no matter the limit and start, so the negative limit passed from onCreate
     * has no effect.
     */
    public static double estimateRatio(int limit, double start) {
        return 0.7976439304763299;
    }
}
