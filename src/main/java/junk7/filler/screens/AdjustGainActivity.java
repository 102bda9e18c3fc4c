/*
 * An Activity that calls adjustGain before inflating its layout. adjustGain and sampleLevel each
 * return a fixed float, whatever flag, time, count or scale is passed.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class AdjustGainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(false, -6416490023208678409L, -184901349, 0.3303053323994347);
        setContentView(R.layout.junk7_huux8_wtjel24_activity_prxuy7);
    }

    public static float adjustGain(boolean flag, long millis, int count, double scale) {
        return 0.27675152f;
    }

    public static float sampleLevel(long millis, double amount, int level, String tag) {
        return 0.05699432f;
    }

}
