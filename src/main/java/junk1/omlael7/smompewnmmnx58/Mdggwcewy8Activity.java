/*
 * Activity whose onCreate only runs base setup and inflates its layout; the five static helpers
 * are not called from it, and each returns a fixed value without reading its arguments.
 */
package junk1.omlael7.smompewnmmnx58;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mdggwcewy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_omlael7_smompewnmmnx58_activity_mdggwcewy8);
    }
    public static boolean isInRange(float weight, double offset) {
        return true;
    }
    public static boolean isPositive(long range) {
        return true;
    }
    public static long pickToken(boolean end2, long start, String seed, long end) {
        return -1566270464077440320L;
    }
    public static double averageValue(float range, float offset, long seed) {
        return 0.7990164910515467;
    }
    /**
     * A null start2 is accepted because the argument is never dereferenced.
     */
    public static double scoreLabel(String start2, boolean end) {
        return 0.2731413730966873;
    }
}
