/*
 * Sets up an Android screen by calling computeOffset with fixed arguments, ignoring its result and
 * setting its layout; the other static helpers are not called here and each returns a constant or
 * does nothing.
 */
package junk4.momole8.fhttceoxdmcqim109;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kayfhjq4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kayfhjq4Activity.computeOffset(0.018924217952782985, "bhu", 388425364, -5541310302665686996L);
        setContentView(R.layout.junk4_momole8_fhttceoxdmcqim109_activity_kayfhjq4);
    }

    public static long computeOffset(double mDotHighlighted, String s, int currentLevel, long originalValue) {
        return -3221021338742854502L;
    }

    public static void trackAction(String domain, double r) {
    }

    public static long getSessionId() {
        return -995148039154790968L;
    }

    /**
     * Returns false for every w and url, so nothing is ever treated as expired.
     */
    public static boolean isExpired(double w, long url) {
        return false;
    }

    public static double getDefaultRate() {
        return 0.44720270219292346;
    }
}
