/*
 * Activity that checks availability through a static helper, ignores the answer, and then inflates
 * its layout; both helpers return constants.
 */
package junk0.kqasxn5.cjuywsldjfvti128;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uicscbhhm4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable(0.8061127763723583);
        setContentView(R.layout.junk0_kqasxn5_cjuywsldjfvti128_activity_uicscbhhm4);
    }

    /**
     * Returns false whatever value is passed, so the call in onCreate cannot change its flow.
     */
    public static boolean isAvailable(double value) {
        return false;
    }

    public static float pickWeight(boolean enabled, boolean flag) {
        return 0.70209116F;
    }
}
