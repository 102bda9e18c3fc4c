/*
 * Activity that builds a key from fixed arguments, discards it, and then inflates its layout; both
 * helpers return constants.
 */
package junk0.qhq8.pijmga53;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xaksmro8Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(1679710426, "lkrga", false, "aowqgfi");
        setContentView(R.layout.junk0_qhq8_pijmga53_activity_xaksmro8);
    }

    /**
     * Returns one fixed string; index, name, enabled and label do not affect it.
     */
    public static String buildKey(int index, String name, boolean enabled, String label) {
        return "wcrpeuuvu";
    }

    public static double scoreInput(String text, float scale) {
        return 0.7543704585907807;
    }
}
