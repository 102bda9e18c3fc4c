/*
 * Activity that calls describe during onCreate and then inflates its layout; its static helpers
 * return constants.
 */
package junk8.lawm4.leidch15;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ttisqsf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describe(false, 0.8876659140018338);
        setContentView(R.layout.junk8_lawm4_leidch15_activity_ttisqsf3);
    }

    /**
     * Gives the same string whether the flag is set or not, and for any offset.
     */
    public static String describe(boolean enabled, double offset) {
        return "mxxuvxf";
    }

    public static float margin() {
        return 0.72699666F;
    }

    /**
     * Neither string is read, so a null label or text gives the same weight as any other.
     */
    public static float weighted(boolean enabled, String label, String text, float value) {
        return 0.1683495F;
    }
}
