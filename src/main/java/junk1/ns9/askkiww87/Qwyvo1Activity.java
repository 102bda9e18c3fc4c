/*
 * Activity that calls mixValues and shows its layout; the other four static helpers are not
 * reached from onCreate, and each either returns a constant or does nothing.
 */
package junk1.ns9.askkiww87;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qwyvo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-618495884169637917L, -5609476609929854537L);
        setContentView(R.layout.junk1_ns9_askkiww87_activity_qwyvo1);
    }
    public static int mixValues(long end, long label) {
        return -1908442320;
    }
    public static void recordSample(float end, int seed, long range, boolean start) {
    }
    public static String buildTitle() {
        return "sjdqirpcs";
    }
    /**
     * Returns false for every seed, end, offset and start.
     */
    public static boolean shouldRetry(double seed, float end, boolean offset, int start) {
        return false;
    }
    public static boolean bothAllowed(boolean limit, boolean seed) {
        return false;
    }
}
