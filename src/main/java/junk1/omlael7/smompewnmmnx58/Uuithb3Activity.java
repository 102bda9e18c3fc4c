/*
 * Activity that calls gaugeValue before inflating its layout; the other static helpers return
 * fixed values, except clearState, which does nothing.
 */
package junk1.omlael7.smompewnmmnx58;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uuithb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gaugeValue(false, 0.3152970227027778);
        setContentView(R.layout.junk1_omlael7_smompewnmmnx58_activity_uuithb3);
    }
    public static float scaleByIndex(int start) {
        return 0.29965705f;
    }
    public static long offsetTime(double end2, long seed) {
        return -43204763382319823L;
    }
    /**
     * The two strings are never read, so null or equal inputs give the same result.
     */
    public static long hashPair(String seed, String rate) {
        return -4967816265016503046L;
    }
    public static float gaugeValue(boolean rate, double limit) {
        return 0.5649309f;
    }
    public static void clearState() {
    }
}
