/*
 * Activity that calls ratioOf with fixed values in onCreate before inflating its layout. Its
 * static helpers keep no state: one has an empty body, and the others return a constant whatever
 * the arguments.
 */
package junk8.iqdcdb3.efqcaajrvuxvl29;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ujxwlfepg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.98590857F, 6774444663646675239L, -1287266279036800252L, "qnp");
        setContentView(R.layout.junk8_iqdcdb3_efqcaajrvuxvl29_activity_ujxwlfepg3);
    }

    public static void apply(float value, double offset, boolean enabled) {
    }

    /**
     * The token is never read, so a null token gives the same result as any other.
     */
    public static float measure(boolean enabled, String token, double factor, double offset) {
        return 0.4162264F;
    }

    public static double ratioOf(float value, long timestamp, long amount, String label) {
        return 0.22884905650618426;
    }
}
