/*
 * Calls isEligible with literal arguments before setting a fixed layout. Three static helpers
 * always return true and computeFee returns a fixed double.
 */
package junk7.ypqmpi3.mocggwopegcyc62;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uoyitqtis1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Yields true here even though flag is false, because isEligible ignores its inputs.
        isEligible(0.45881938325794336d, false, "vvghfvbg", 0.0441384087373895d);
        setContentView(R.layout.junk7_ypqmpi3_mocggwopegcyc62_activity_uoyitqtis1);
    }

    public static double computeFee(String str, long j) {
        return 0.36015686868346597d;
    }

    /**
     * Returns true for any f, i and j, including NaN or negative values.
     */
    public static boolean isAllowed(float f, int i, long j) {
        return true;
    }

    public static boolean isEligible(double d, boolean flag, String str, double d2) {
        return true;
    }

    public static boolean isComplete(boolean flag, long j) {
        return true;
    }
}
