/*
 * Activity that sets its layout in onCreate; its static helpers return constants, so the call to
 * blendDoubles before setContentView changes nothing about what is displayed.
 */
package junk1.na6.twwmjaddyyo10;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Egxbxasa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendDoubles(0.19563838427484614, true, 2533986966529549486L, 0.06610483284282742);
        setContentView(R.layout.junk1_na6_twwmjaddyyo10_activity_egxbxasa2);
    }
    public static double blendDoubles(double weight, boolean offset, long seed, double end) {
        return 0.08303024159509442;
    }
    public static long hashLabel(long seed, String label) {
        return 8232242743844441709L;
    }
    /**
     * Yields true for every combination of inputs, including a zero or negative start.
     */
    public static boolean isEnabledFor(long label, float count, boolean offset, int start) {
        return true;
    }
}
