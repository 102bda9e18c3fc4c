/*
 * Activity that, on creation, runs configure with fixed arguments and then inflates its own
 * layout. Its static helpers keep no state, and each one either returns a fixed value or does
 * nothing, whatever the inputs.
 */
package junk8.iqdcdb3.efqcaajrvuxvl29;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Aodsawf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure has an empty body, so these arguments do not affect anything before the layout
        // is set.
        configure(0.8110791F, true, -310239059, "gtpayvqknw");
        setContentView(R.layout.junk8_iqdcdb3_efqcaajrvuxvl29_activity_aodsawf0);
    }

    public static int pickCode(boolean enabled) {
        return 1859910666;
    }

    public static void configure(float value, boolean enabled, int retries, String label) {
    }

    public static void adjustOffset(float value, double offset) {
    }

    public static float scaleFactor(double offset, boolean enabled, float value) {
        return 0.005822003F;
    }
}
