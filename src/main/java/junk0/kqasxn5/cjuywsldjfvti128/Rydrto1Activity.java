/*
 * Activity that selects a code through a static helper, discards the result, and then inflates its
 * layout; every helper returns a constant or has an empty body, so no state is shared.
 */
package junk0.kqasxn5.cjuywsldjfvti128;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rydrto1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCode(false, "vtpbamlqft", true);
        setContentView(R.layout.junk0_kqasxn5_cjuywsldjfvti128_activity_rydrto1);
    }

    public static long readCounter() {
        return 1132542054713864987L;
    }

    public static void recordEvent(int code, long time) {

    }

    public static boolean validateInput(String text, boolean strict, float limit, long stamp) {
        return false;
    }

    /**
     * Returns one fixed int for any combination of its arguments.
     */
    public static int selectCode(boolean enabled, String name, boolean flag) {
        return -1841491488;
    }
}
