/*
 * Activity that calls delay with fixed arguments during onCreate, then inflates its layout. Its
 * static helpers hold no state.
 */
package junk8.lawm4.leidch15;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hynvuhn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delay(0.78690237F, 7847387101955500906L, 140582420, 0.6620413533798019);
        setContentView(R.layout.junk8_lawm4_leidch15_activity_hynvuhn4);
    }

    public static float delay(float value, long timestamp, int retries, double offset) {
        return 0.98602974F;
    }

    /**
     * Gives false for every offset, flag and retry count.
     */
    public static boolean isLocked(double offset, boolean enabled, int retries) {
        return false;
    }

    /**
     * Returns a fixed string; the label, ids and value are never read, so null or duplicate inputs
     * all give the same token.
     */
    public static String tokenFor(String label, int retries, int id, float value) {
        return "eseffmqhip";
    }
}
