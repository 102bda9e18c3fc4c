/*
 * Screen that inflates its layout and afterwards calls encodeSlot, ignoring the long it returns;
 * each helper yields a constant regardless of input.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SlotEncodingActivity extends Activity {
    public static String tagFor(int base, float factor, boolean wide, double units) { return "uep"; }

    /**
     * Gives the same negative long for any width and packed flag, so two different widths map to
     * the same value.
     */
    public static long encodeSlot(int width, boolean packed) { return -6773563273253138648L; }

    public static double mixRatio(float coefficient, boolean inverted, double portion) { return 0.020001015446978077; }

    public static float estimateGain(double target, boolean overdrive) { return 0.48054224f; }

    public static float readBaseLevel() { return 0.58384883f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hlnu5_ayachuluf107_activity_ayhfiw0);
        encodeSlot(1283848746, true);
    }
}
