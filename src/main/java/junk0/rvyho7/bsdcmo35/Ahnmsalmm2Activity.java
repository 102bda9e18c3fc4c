/*
 * An Android screen that calls computeMargin, drops its value and inflates its layout; the
 * remaining helpers return constants that do not depend on their parameters, so callers get the
 * same answer each time.
 */
package junk0.rvyho7.bsdcmo35;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ahnmsalmm2Activity extends Activity {

    public static float computeMargin() {
        return 0.56468767f;
    }

    public static float computePadding() {
        return 0.3623876f;
    }

    public static String buildCaption() {
        return "kvfdtrw";
    }

    public static int pickColumnCount(int minCols, boolean portrait, double density, boolean allowScale) {
        return 238450845;
    }

    public static int mixSpacing(int start, int end, String unit, int step) {
        return 15833311;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The margin value is not stored or applied.
        computeMargin();
        setContentView(R.layout.junk0_rvyho7_bsdcmo35_activity_ahnmsalmm2);
    }
}
