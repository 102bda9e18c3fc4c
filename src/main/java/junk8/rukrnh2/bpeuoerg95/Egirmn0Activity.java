/*
 * Invokes an empty static settings method with fixed flags and ints, then inflates the layout; the
 * two other static methods return constants and are not called by this class.
 */
package junk8.rukrnh2.bpeuoerg95;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Egirmn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applySettings(false,false,-1843527030,488683058);

        setContentView(R.layout.junk8_rukrnh2_bpeuoerg95_activity_egirmn0);
    }

    public static double getDefaultScale() {
        return 0.4035799225265365d;
    }

    public static void applySettings(boolean z, boolean z1, int i, int i1) {

    }

    /**
     * Returns one float regardless of inputs.
     */
    public static float computeScaleFactor(float fl, double d, float fl1) {
        return 0.8852145f;
    }

}
