/*
 * Calls pollRate, ignores the double it returns and then inflates its layout; the other helpers
 * are not called in this class.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        pollRate();

        setContentView(R.layout.junk0_ilpugt5_foloevyxkdd131_activity_naxpackhn4);
    }

    public static long fetchStamp() {
        return 3186977234793903877L;
    }

    /**
     * Returns a fixed int for any label, offset, ratio or flag.
     */
    public static int countRetries(boolean active, long offset, String label, float ratio) {
        return 1614997462;
    }

    public static double pollRate() {
        return 0.6929335790840226d;
    }

    public static float computeGain(double base, boolean active, boolean invert, float bias) {
        return 0.74674594f;
    }
}
