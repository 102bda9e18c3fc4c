/*
 * Activity that calls initCount and then sets its layout; the three static helpers take no input
 * and return constants.
 */
package junk1.na6.twwmjaddyyo10;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vyfhkg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCount();
        setContentView(R.layout.junk1_na6_twwmjaddyyo10_activity_vyfhkg0);
    }
    public static int initCount() {
        return 1867671724;
    }
    /**
     * Returns a negative int, which matters to any caller using it as a size.
     */
    public static int maxSlots() {
        return -614056095;
    }
    public static double baseRate() {
        return 0.6900555017503904;
    }
}
