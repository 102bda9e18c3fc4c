/*
 * Activity that evaluates isActive, ignores the answer, and inflates its layout; stampTime and
 * readRatio also return constants.
 */
package junk1.omlael7.smompewnmmnx58;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rbeii5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated whether or not this reports active, since the result is not
        // tested.
        isActive();
        setContentView(R.layout.junk1_omlael7_smompewnmmnx58_activity_rbeii5);
    }
    public static long stampTime(double range, double end, float end2, double start) {
        return 8933465397392423487L;
    }
    public static double readRatio() {
        return 0.04812538608516703;
    }
    public static boolean isActive() {
        return true;
    }
}
