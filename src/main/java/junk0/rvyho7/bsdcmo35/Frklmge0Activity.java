/*
 * An Android screen that calls sampleRate before showing its layout; lookupCode and hashSeed
 * return fixed numbers regardless of their arguments, and no helper keeps state.
 */
package junk0.rvyho7.bsdcmo35;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Frklmge0Activity extends Activity {

    public static double sampleRate() {
        return 0.8810564501597572;
    }

    public static int lookupCode(double temperature, String region, int cycles) {
        return -216760595;
    }

    public static long hashSeed(float throughput, boolean debug, double offset, double scale) {
        return 4566949828224208148L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call has no side effect.
        sampleRate();
        setContentView(R.layout.junk0_rvyho7_bsdcmo35_activity_frklmge0);
    }
}
