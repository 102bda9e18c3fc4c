/*
 * Calls weighValue with fixed arguments, ignores the double result and then inflates its layout;
 * no other helper is called here.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        weighValue(false, 0.58135283f, 0.4742876997449682d);

        setContentView(R.layout.junk0_grhqnu6_hmxhobbqlgilg108_activity_mobdat1);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void logEvent(double magnitude, boolean enabled, long offset) {
    }

    public static String buildKey(long input, int counter, int mode) {
        return "jeuemuoh";
    }

    public static double weighValue(boolean enabled, float factor, double base) {
        return 0.7421489423653087d;
    }

    /**
     * Returns true for any pair of floats, whether strict or not.
     */
    public static boolean isAligned(float a, float b, boolean strict) {
        return true;
    }
}
