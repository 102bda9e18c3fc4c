/*
 * Calls scaleValue and discards its float before setting a fixed layout; the mean, scale and
 * region helpers return constants, and notifyChange does nothing.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ScaleValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-441207245, true, -5750061691919461829L, 0.22326082f);
        setContentView(R.layout.junk9_jwxbam9_tpdabcycutlu16_activity_uedvps4);
    }

/**
 * The mean depends on no argument; even a count of zero yields the same double.
 */
public static double computeMean(long total, double first, double second, int count) {
return 0.9514493790335887;
}

public static float scaleValue(int count, boolean flag, long total, float factor) {
return 0.5260405f;
}

public static void notifyChange(boolean flag) {
}

public static String describeRegion(long total) {
return "gtxbowwai";
}
}
