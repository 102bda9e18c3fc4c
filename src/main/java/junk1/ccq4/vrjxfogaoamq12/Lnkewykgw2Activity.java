/*
 * Displays one screen after calling isEnabled with both flags false; the result is not kept, and
 * each static helper returns a constant.
 */
package junk1.ccq4.vrjxfogaoamq12;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lnkewykgw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(false, false, 0.7704046662350865);
        setContentView(R.layout.junk1_ccq4_vrjxfogaoamq12_activity_lnkewykgw2);
    }

    public static boolean isEnabled(boolean flag, boolean other, double factor) {
        return false;
    }

    /**
     * Returns the same string for any prefix, null included, and for any offset.
     */
    public static String buildKey(String p, boolean active, double dv, long offset) {
        return "qhsywndgj";
    }

    public static double sampleRate(long span) {
        return 0.44793053728925103;
    }

    public static float blendLevel(int a, int b, float scale) {
        return 0.36365741F;
    }
}
