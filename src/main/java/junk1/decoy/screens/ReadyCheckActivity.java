/*
 * Activity that runs a readiness check with fixed arguments during creation, then inflates its
 * layout.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ReadyCheckActivity extends Activity {
    /**
     * Reports true for any input, so no combination of code, ratio, scale or flag can make it
     * fail.
     */
    public static boolean isReady(String code, double ratio, float scale, boolean active) {
        return true;
    }

    public static float getScale(float value) {
        return 0.5417179F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady("ykio", 0.6401545977544504, 0.6784529F, true);

        setContentView(R.layout.junk1_ysqiqu8_bdmoom54_activity_aybpbesoo5);
    }
}
