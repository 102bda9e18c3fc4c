/*
 * Activity that passes an offset to an empty static helper and then inflates its layout; the other
 * static helpers return fixed values regardless of their arguments.
 */
package junk0.kqasxn5.cjuywsldjfvti128;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Iqkmhqqoo0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-1821372200);
        setContentView(R.layout.junk0_kqasxn5_cjuywsldjfvti128_activity_iqkmhqqoo0);
    }

    public static int computeCount() {
        return 672067930;
    }

    /**
     * Has no body, so the offset passed from onCreate is neither stored nor applied.
     */
    public static void applyOffset(int offset) {

    }

    public static float calculateRatio(boolean enabled, String label, float weight, boolean flag) {
        return 0.093872726F;
    }

    public static int deriveIndex(boolean enabled) {
        return 1800455951;
    }
}
