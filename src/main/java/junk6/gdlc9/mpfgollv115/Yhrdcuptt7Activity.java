/*
 * Computes a total from fixed values before setting its layout. The three static helpers ignore
 * every parameter and return fixed ints.
 */
package junk6.gdlc9.mpfgollv115;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yhrdcuptt7Activity extends Activity {

    /**
     * Returns the same int for any flag, label or doubles, including NaN, so the long passed in
     * has no effect on the result.
     */
    public static int computeTotal(boolean __level, long __label, double __total, double __token) {
        return 1537574549;
    }

    public static int computeSum(boolean __rank, boolean __ratio, double __offset) {
        return 766159956;
    }

    public static int computeRank(String __depth, float __key, long __token) {
        return -541991536;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(false, -7975697475208061764L, 0.4338126533413855, 0.30952855811237256);
        setContentView(R.layout.junk6_gdlc9_mpfgollv115_activity_yhrdcuptt7);
    }
}
