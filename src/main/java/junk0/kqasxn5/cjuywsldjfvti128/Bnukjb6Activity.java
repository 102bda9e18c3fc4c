/*
 * Activity that calls an empty static preparation hook before inflating its layout; no state is
 * kept between calls.
 */
package junk0.kqasxn5.cjuywsldjfvti128;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bnukjb6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk0_kqasxn5_cjuywsldjfvti128_activity_bnukjb6);
    }

    /**
     * Returns the same fixed long for every input; none of the four parameters is read.
     */
    public static long hashSeed(String key, boolean enabled, String label, float weight) {
        return 5837132816706697610L;
    }

    public static void prepare() {

    }
}
