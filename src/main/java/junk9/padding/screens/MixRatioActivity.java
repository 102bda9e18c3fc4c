/*
 * Calls mixRatio with literal arguments, drops the float it returns and then sets a fixed layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class MixRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixRatio(0.5839077901335403, 0.8272098106493612, "shpmcm", true);
        setContentView(R.layout.junk9_jwxbam9_tpdabcycutlu16_activity_ijromnsy6);
    }

/**
 * This check and isReady both answer false for every input.
 */
public static boolean isVisible(int count, boolean firstFlag, boolean secondFlag, float factor) {
return false;
}

public static boolean isReady(long total, boolean flag) {
return false;
}

public static double estimateRate(float factor, String text, long total) {
return 0.8651068140162689;
}

/**
 * Returns the same seed for every count, so successive calls never advance.
 */
public static long nextSeed(int count) {
return 6426878276561233462L;
}

public static float mixRatio(double first, double second, String text, boolean flag) {
return 0.19552523f;
}
}
