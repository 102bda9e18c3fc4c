/*
 * Shows one screen whose onCreate calls resolveCode before inflating its layout. Each static
 * helper ignores any parameters and returns a fixed literal, so every call gives the same value
 * and no state is shared.
 */
package junk2.puje6.fcjuj83;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cvgwj6Activity extends Activity {

    /**
     * value, name and count are never read, so a null name does not throw.
     */
    public static int resolveCode(float value, String name, int count) {
        return -807917062;
    }

    public static String getCaption() {
        return "rkakv";
    }

    public static String describeMode(boolean flag, long stamp, double start, double end) {
        return "ehdbpwrsp";
    }

    public static float getOffset() {
        return 0.11922938F;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but it changes no state, so the order does not affect
        // the view.
        resolveCode(0.5157773F, "horcvidon", -401612158);
        setContentView(R.layout.junk2_puje6_fcjuj83_activity_cvgwj6);
    }


}
