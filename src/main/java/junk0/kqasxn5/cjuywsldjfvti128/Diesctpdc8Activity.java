/*
 * Activity that builds a label through a static helper, discards it, and then inflates its layout;
 * the helpers keep no state.
 */
package junk0.kqasxn5.cjuywsldjfvti128;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Diesctpdc8Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(8095682660487310970L, "onpxmqy");
        setContentView(R.layout.junk0_kqasxn5_cjuywsldjfvti128_activity_diesctpdc8);
    }

    /**
     * Returns one fixed string; neither id nor prefix affects the result, so the call in onCreate
     * changes nothing.
     */
    public static String buildLabel(long id, String prefix) {
        return "qklnfogk";
    }

    public static boolean checkFlag(float ratio, String name, String tag, boolean enabled) {
        return true;
    }
}
