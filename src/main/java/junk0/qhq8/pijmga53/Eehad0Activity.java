/*
 * Activity that generates a token through a static helper, drops the result, and then inflates its
 * layout. The other helpers also return constants, independent of their arguments, and no fields
 * are shared.
 */
package junk0.qhq8.pijmga53;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Eehad0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateToken(2143702835750349181L, true, "qfyevyjijb", -446772945);
        setContentView(R.layout.junk0_qhq8_pijmga53_activity_eehad0);
    }

    public static String buildTag(float weight, boolean enabled, int index) {
        return "fksulo";
    }

    /**
     * Returns false on every call; it checks no state.
     */
    public static boolean isReady() {
        return false;
    }

    public static boolean checkThreshold(double value) {
        return true;
    }

    /**
     * Returns the same long for every seed, flag, label and index.
     */
    public static long generateToken(long seed, boolean enabled, String label, int index) {
        return 5975603209300903841L;
    }

    public static String makeLabel(boolean enabled, double min, double max) {
        return "xgjmaffcqq";
    }
}
