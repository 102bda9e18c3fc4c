/*
 * Activity that calls bucket with fixed values in onCreate and then inflates its layout. Its
 * static helpers keep no state; each returning method gives a constant, and log has an empty body,
 * so nothing is recorded.
 */
package junk8.lawm4.leidch15;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Syaew1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucket(0.5701731F, 0.11622817875688252, 0.5009513635318557, 0.70438826F);
        setContentView(R.layout.junk8_lawm4_leidch15_activity_syaew1);
    }

    /**
     * Returns one fixed int whatever the two values and two offsets are, so every input lands in
     * the same bucket.
     */
    public static int bucket(float value, double offset, double offset1, float value1) {
        return 1411476650;
    }

    public static float speed(boolean enabled, long timestamp, float value) {
        return 0.8352229F;
    }

    public static float limit(double offset) {
        return 0.65628815F;
    }

    public static float heading(String label, double offset) {
        return 0.7459012F;
    }

    public static void log(String token, boolean enabled) {
    }
}
