/*
 * Shows one screen: onCreate calls measureSpan, then sets its layout. applyDelay has an empty
 * body, and the other two helpers return fixed values whatever they are passed, so nothing here
 * holds state.
 */
package junk2.puje6.fcjuj83;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lucpc1Activity extends Activity {

    public static void applyDelay(double base, float step, double limit) {}

    /**
     * A null name is accepted, since name is never dereferenced.
     */
    public static float measureSpan(String name, long stamp, double scale) {
        return 0.10000378F;
    }

    /**
     * low and high are never compared, so an inverted range is not rejected.
     */
    public static String formatLabel(boolean flag, int index, float low, float high) {
        return "ohjastpvu";
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan("pjdsm", -7518512057912782502L, 0.0731986672387196);
        setContentView(R.layout.junk2_puje6_fcjuj83_activity_lucpc1);
    }


}
