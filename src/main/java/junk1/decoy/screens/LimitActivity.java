/*
 * Activity whose creation calls the limit getter before inflating its layout; the static helpers
 * keep no state, and those that return values give fixed ones whatever they receive.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class LimitActivity extends Activity {
    public static double measureRatio(String text, boolean flagA, boolean flagB, long value) {
        return 0.1867534347337605;
    }

    /**
     * Reads neither argument and changes no state.
     */
    public static void resetState(int count, float factor) {
    }

    public static boolean isEnabled(int index) {
        return true;
    }

    public static int getLimit() {
        return 1705943574;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLimit();

        setContentView(R.layout.junk1_ysqiqu8_bdmoom54_activity_jqnbjr0);
    }
}
