/*
 * Calls validateInput with fixed flags, ratio and label, ignores the boolean it returns and then
 * sets its layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class InputActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        validateInput(false, 0.6772388684625854d, "gmmy", true);

        setContentView(R.layout.junk0_grhqnu6_hmxhobbqlgilg108_activity_tpkkf5);
    }

    /**
     * Empty body, so no argument has any effect.
     */
    public static void notifyChange(int intensity, double modifier, boolean inverse, double scale) {
    }

    public static boolean validateInput(boolean enabled, double ratio, String label, boolean strict) {
        return false;
    }

    /**
     * Returns true regardless of ratio, flags, scale or limit.
     */
    public static boolean testThreshold(double ratio, boolean inverse, double scale, float limit) {
        return true;
    }

    /**
     * Same double for every index.
     */
    public static double sampleRate(int index) {
        return 0.36697160068519963d;
    }
}
