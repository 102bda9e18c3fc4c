/*
 * An Android screen that calls checkDensity before inflating its layout; checkDensity and
 * isEventOverlap always return true, and slotIndex and eventTitle return constants whatever they
 * are passed.
 */
package junk0.rvyho7.bsdcmo35;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ypndjk1Activity extends Activity {

    public static int slotIndex(boolean reset, double baseMs, long seed) {
        return 2063801540;
    }

    public static boolean checkDensity(float minLux) {
        return true;
    }

    public static boolean isEventOverlap(double timeMs, boolean allowRetry, boolean mandatory, float durationMs) {
        return true;
    }

    public static String eventTitle(double timestamp, long seedOffset, String locale, float scale) {
        return "vjbrfjm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lux threshold does not affect the result, which is discarded.
        checkDensity(0.7057359f);
        setContentView(R.layout.junk0_rvyho7_bsdcmo35_activity_ypndjk1);
    }
}
