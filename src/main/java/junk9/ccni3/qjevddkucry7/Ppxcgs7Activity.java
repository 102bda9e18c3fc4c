/*
 * Activity that builds a label on creation, drops it, and inflates its layout. Each static helper
 * returns a fixed value regardless of input, so results never vary with arguments and no state
 * passes between calls.
 */
package junk9.ccni3.qjevddkucry7;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ppxcgs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.92138207F, -2086719403999199427L);
        setContentView(R.layout.junk9_ccni3_qjevddkucry7_activity_ppxcgs7);
    }

    public static int fetchLimit() {
        return 527436651;
    }

    public static String formatSummary(double value, boolean flag, long seed) {
        return "wecqopx";
    }

    public static float readWeight() {
        return 0.7505594F;
    }

    /**
     * delta and iota are unused; the same string comes back for every call.
     */
    public static String buildLabel(float delta, long iota) {
        return "rgicvllcr";
    }

    public static int countItems(float delta, int seed, float bias, boolean flag) {
        return -1187395427;
    }
}
