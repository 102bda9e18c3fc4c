/*
 * Activity whose onCreate runs base setup and then inflates its layout; its four static helpers
 * are not called here, and each returns a fixed number.
 */
package junk1.na6.twwmjaddyyo10;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Esiqcjon7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_na6_twwmjaddyyo10_activity_esiqcjon7);
    }
    /**
     * The weight is ignored, so NaN or infinity gives the same index.
     */
    public static int toIndex(double weight) {
        return 1198366512;
    }
    public static long scoreValue(float start, double value) {
        return 6845463212218945275L;
    }
    public static long packTimes(double seed, double start, long weight) {
        return -3443457011275801722L;
    }
    public static long combineKey(long range, int end) {
        return 2677749404884419033L;
    }
}
