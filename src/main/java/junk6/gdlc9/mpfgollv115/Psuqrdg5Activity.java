/*
 * Builds a tag from fixed arguments before setting its layout. Both static helpers ignore their
 * parameters and return constants.
 */
package junk6.gdlc9.mpfgollv115;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Psuqrdg5Activity extends Activity {

    public static double computeAverage(float __depth, boolean __flag) {
        return 0.9375220522910057;
    }

    /**
     * Returns the same short string for any counts and whether the quantity string is null, empty
     * or any other value.
     */
    public static String buildTag(float __ordinal, String __quantity, int __count, int __quantity1) {
        return "dpr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.74722993F, "vtjyoyntgh", 322748636, -354100409);
        setContentView(R.layout.junk6_gdlc9_mpfgollv115_activity_psuqrdg5);
    }
}
