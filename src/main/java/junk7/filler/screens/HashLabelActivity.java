/*
 * An Activity that calls hashLabel before inflating its layout. The value-returning helpers each
 * produce a constant and applyFlags has an empty body, so no call here reads or changes shared
 * state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class HashLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("aonulikp", 0.11423367f);
        setContentView(R.layout.junk7_huux8_wtjel24_activity_asone6);
    }

    public static float readRatio(String key) {
        return 0.3542006f;
    }

    public static double baseRate() {
        return 0.6007396833051929;
    }

    public static void applyFlags(boolean a, boolean b) {
    }

    /**
     * The hash does not vary with key or value.
     */
    public static int hashLabel(String key, float value) {
        return -25391973;
    }

    public static long mixCounter(int count, double weight, int base, boolean flag) {
        return -6217554994993024170L;
    }

}
