/*
 * Activity that inflates its own layout on creation; the three static helpers each return a fixed
 * float and ignore their arguments.
 */
package junk1.na6.twwmjaddyyo10;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Aqdhgs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is dropped, so this call has no effect on the screen shown next.
        computeRatio(4937802170900957176L, "rswvw", 0.14427137F, 0.9017607398320688);
        setContentView(R.layout.junk1_na6_twwmjaddyyo10_activity_aqdhgs1);
    }
    public static float scaleFactor(double lo, int count, double hi, double seed) {
        return 0.30362254f;
    }
    public static float computeRatio(long start, String label, float offset, double seed) {
        return 0.31755412f;
    }
    public static float deriveValue(long seed, double weight) {
        return 0.9081234f;
    }
}
