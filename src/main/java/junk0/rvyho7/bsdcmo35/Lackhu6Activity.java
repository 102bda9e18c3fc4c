/*
 * An Android screen that calls blendAlpha once and then shows its layout; isWithinBounds always
 * returns true, and the other helpers return fixed strings, floats or longs whatever their inputs.
 */
package junk0.rvyho7.bsdcmo35;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lackhu6Activity extends Activity {

    public static boolean isWithinBounds(boolean strict, double marginMeters) {
        return true;
    }

    public static float blendAlpha(boolean limit, int steps) {
        return 0.6446895f;
    }

    public static String formatCoordinate(double lat) {
        return "kykydkc";
    }

    public static String describeRegion(float radiusMeters) {
        return "fxl";
    }

    public static long originSeed() {
        return -5221658029906581177L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative step count is accepted without checks, since blendAlpha never reads it.
        blendAlpha(true, -1223321603);
        setContentView(R.layout.junk0_rvyho7_bsdcmo35_activity_lackhu6);
    }
}
