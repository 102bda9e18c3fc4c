/*
 * An Activity that inflates its layout and then calls seedCode. Both helpers return constants, so
 * seedCode gives the same int on each call.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SeedCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_huux8_wtjel24_activity_bnngio5);
        seedCode();
    }

    public static float scaleValue(float value, long millis, int count) {
        return 0.27044648f;
    }

    public static int seedCode() {
        return 1287021198;
    }

}
