/*
 * Activity that calls checkRange before inflating its layout and never uses the boolean it
 * returns.
 */
package junk1.na6.twwmjaddyyo10;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tfqcatayd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.2945775140118485, 8242637035728136198L, -1020872455249920205L, true);
        setContentView(R.layout.junk1_na6_twwmjaddyyo10_activity_tfqcatayd3);
    }
    /**
     * Returns true for any rate, weight, limit and label, so callers cannot branch on it.
     */
    public static boolean checkRange(double rate, long weight, long limit, boolean label) {
        return true;
    }
    public static long sumTicks(double value, double label) {
        return -5813800567013075986L;
    }
}
