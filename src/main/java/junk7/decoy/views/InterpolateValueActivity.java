/*
 * An Activity that inflates its layout and then calls interpolateValue. The three static helpers
 * return fixed values, so neither formatPair nor interpolateValue builds its output from its
 * arguments.
 */
package junk7.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class InterpolateValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tve0_lfwpbnsj72_activity_qpppiky0);
        // The four arguments do not change the result, which stays 0.8412747015685613.
        interpolateValue(0.32510763260157927, 0.8610381f, 0.9509374067001527, 0.012946851403942028);
    }

    public static double interpolateValue(double low, float step, double seed, double count) {
        return 0.8412747015685613;
    }

    public static String formatPair(float step, float level) {
        return "hfduls";
    }

    public static String captionText() {
        return "snarb";
    }

}
