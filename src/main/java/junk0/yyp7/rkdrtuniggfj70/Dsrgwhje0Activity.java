/*
 * Displays one screen by inflating its layout in onCreate; the class keeps no fields, so its
 * static helpers share no state and each returns a fixed constant.
 */
package junk0.yyp7.rkdrtuniggfj70;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Dsrgwhje0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is not stored, so running it before the layout is set changes nothing on
        // screen.
        initDefaults();
        setContentView(R.layout.junk0_yyp7_rkdrtuniggfj70_activity_dsrgwhje0);
    }

    public static float initDefaults() {
        return 0.52896136F;
    }

    public static float computeRatio(String s, String m1, float a, float b) {
        return 0.5744626F;
    }

    public static double scaleValue(double v, boolean flag) {
        return 0.6354181373033614;
    }

    public static double sampleWeight(float f, double low, double high, boolean flag) {
        return 0.8045655805778967;
    }
}
