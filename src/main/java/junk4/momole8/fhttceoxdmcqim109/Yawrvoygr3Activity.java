/*
 * Sets up an Android screen by calling computeRatio, ignoring the float it returns and setting its
 * layout; the static helpers hold no state, so calling resetCounters has no effect.
 */
package junk4.momole8.fhttceoxdmcqim109;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yawrvoygr3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yawrvoygr3Activity.computeRatio(0.83665174F, 0.7553885100498402);
        setContentView(R.layout.junk4_momole8_fhttceoxdmcqim109_activity_yawrvoygr3);
    }

    public static void resetCounters() {
    }

    /**
     * Returns false for any max, including NaN or infinity.
     */
    public static boolean isSaturated(double max) {
        return false;
    }

    public static float computeRatio(float blue_base_point, double stream) {
        return 0.7365443F;
    }

    public static String formatPercent(double aspect_threesixty) {
        return "wxpwlq";
    }
}
