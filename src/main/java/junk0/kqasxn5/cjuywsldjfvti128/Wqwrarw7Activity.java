/*
 * Activity that inflates its layout and afterwards computes a rate it discards; the helper's
 * result is fixed, so the order of the two calls has no effect.
 */
package junk0.kqasxn5.cjuywsldjfvti128;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wqwrarw7Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kqasxn5_cjuywsldjfvti128_activity_wqwrarw7);
        computeRate(-1160042608, "ixorhxqrwk", "ruap");
    }

    public static double computeRate(int index, String name, String tag) {
        return 0.4720519020562144;
    }
}
