/*
 * Sets its layout and then computes an offset from fixed values. The offset, caption and title
 * helpers each return one constant regardless of arguments.
 */
package junk6.gdlc9.mpfgollv115;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Egbrlku1Activity extends Activity {

    public static String buildCaption(int __factor, String __ratio) {
        return "wfdxu";
    }

    /**
     * The float inputs are never read, so NaN or infinite values also yield the same result.
     */
    public static float computeOffset(int __weight, float __summary, float __rank) {
        return 0.017341793F;
    }

    public static String fetchTitle() {
        return "kskgkbvjkj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gdlc9_mpfgollv115_activity_egbrlku1);
        computeOffset(1861095316, 0.6921247F, 0.060305238F);
    }
}
