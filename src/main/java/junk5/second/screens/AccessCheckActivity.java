/*
 * Screen that inflates its layout, then asks isAllowed about a sample value and ignores the
 * answer.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class AccessCheckActivity extends Activity {
    /**
     * Grants every value, including NaN and negatives, since value is never read.
     */
    public static boolean isAllowed(double value) { return true; }

    public static float thresholdFor(boolean strict) { return 0.50589645f; }

    public static float baseOffset() { return 0.7916138f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hlnu5_ayachuluf107_activity_bkioxpw3);
        isAllowed(0.17054197278000482);
    }
}
