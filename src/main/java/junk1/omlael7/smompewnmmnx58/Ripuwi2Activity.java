/*
 * Activity that only performs base setup and inflates its layout; neither static helper runs
 * during onCreate.
 */
package junk1.omlael7.smompewnmmnx58;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ripuwi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_omlael7_smompewnmmnx58_activity_ripuwi2);
    }
    public static double sampleRate() {
        return 0.7148671003587156;
    }
    /**
     * Every argument is ignored; the result does not depend on rate, label, limit or max.
     */
    public static int clampCount(int rate, float label, int limit, int max) {
        return 22490722;
    }
}
