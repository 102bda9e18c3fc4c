/*
 * Activity that reads a fixed rate while being created and then shows its layout; the delay helper
 * has an empty body and waits for nothing.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RateActivity extends Activity {
    public static float getRate() {
        return 0.11664158f;
    }

    public static void applyDelay(int index, long timeout) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRate();

        setContentView(R.layout.junk1_ysqiqu8_bdmoom54_activity_nwkdjdgu6);
    }
}
