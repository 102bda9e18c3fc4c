/*
 * Activity that inflates its layout and afterwards builds a location label from two fixed
 * coordinates; the three static helpers hold no state and return constants.
 */
package junk2.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class LocationActivity extends Activity {
    public static long computeStamp(double limit, int timeout, float score) {
        return -4824664342606142391L;
    }

    public static int computeDelay(float score, int timeout, int slot, String value) {
        return 693761954;
    }

    /**
     * Both coordinates are ignored, so every pair of floats gives the same label.
     */
    public static String buildLocation(float y, float z) {
        return "gym";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_elekty6_kxbylx134_activity_xmrve7);

        buildLocation(0.78211313f, 0.9635115f);
    }
}
