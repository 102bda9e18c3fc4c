/*
 * An Android screen that calls scaleLayout once and then shows its layout; the five static helpers
 * share no state, and each returns one constant no matter which text, font or ratio arguments it
 * receives.
 */
package junk0.rvyho7.bsdcmo35;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mgebr8Activity extends Activity {

    public static float paginateText(double baseIsmin, String glyphPrefix, long offsetSeed, float ratio) {
        return 0.43327028f;
    }

    public static double scaleLayout(double estimatedPeak) {
        return 0.3196514137730172;
    }

    public static long pageCursor() {
        return -5445628366059140206L;
    }

    public static float measureLine(String fontPrefix, String glyphPrefix, double preferredDepth) {
        return 0.5077945f;
    }

    public static float fontScale() {
        return 0.4090382f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned scale is not applied to any view.
        scaleLayout(0.38966655678544104);
        setContentView(R.layout.junk0_rvyho7_bsdcmo35_activity_mgebr8);
    }
}
