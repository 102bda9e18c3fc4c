/*
 * Calls computeBucket with literal arguments, then sets this screen's layout. The static helpers
 * each return a fixed string, int or double regardless of input.
 */
package junk7.ypqmpi3.mocggwopegcyc62;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rocset2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView, and the bucket it returns does not vary with these
        // arguments.
        computeBucket(0.057336092f, false, "scsxasmmq", 0.7493021685217917d);
        setContentView(R.layout.junk7_ypqmpi3_mocggwopegcyc62_activity_rocset2);
    }

    /**
     * Returns the same string for every i, f and i2.
     */
    public static String buildCode(int i, float f, int i2) {
        return "swvjyb";
    }

    public static int computeBucket(float f, boolean flag, String str, double d) {
        return 703912481;
    }

    public static double computeRating(String str, int i, boolean flag) {
        return 0.1154450714367703d;
    }
}
