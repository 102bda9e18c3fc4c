/*
 * An Android screen that inflates its layout and then calls logScan; the helpers ignore their
 * inputs and return a fixed distance, level, confidence or tag, and logScan has an empty body.
 */
package junk0.rvyho7.bsdcmo35;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xuqrruycj5Activity extends Activity {

    public static double focusDistance() {
        return 0.054388306217859506;
    }

    public static float exposureLevel(long brightnessSeed, boolean useFlash) {
        return 0.39261454f;
    }

    public static float decodeConfidence(String metricKey, String matrixPreview, boolean fastPass, float threshold) {
        return 0.4287979f;
    }

    public static void logScan(double timestamp, String fileName, int quality) {
    }

    public static String sensorTag(boolean torchHint, double bias) {
        return "cqq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rvyho7_bsdcmo35_activity_xuqrruycj5);
        // This is called after the layout is set, but logScan records nothing, so the order here
        // has no effect.
        logScan(0.4131736250571524, "cergwkg", 1205635189);
    }
}
