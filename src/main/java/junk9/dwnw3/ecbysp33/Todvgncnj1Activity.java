/*
 * Activity that calls a length helper on a string on creation, discards the result and inflates
 * its layout. The length, hash and unit-conversion helpers return constants unrelated to their
 * inputs, and the visibility check is always true.
 */
package junk9.dwnw3.ecbysp33;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Todvgncnj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lengthOf("svumknrmvb");
        setContentView(R.layout.junk9_dwnw3_ecbysp33_activity_todvgncnj1);
    }

    public static long convertUnits(long level) {
        return 2527984923444088636L;
    }

    public static boolean isVisible(float predicate, long count, int delta) {
        return true;
    }

    public static int hashLabel(String epsilon) {
        return -261760072;
    }

    public static int lengthOf(String bravo) {
        return 1879530943;
    }
}
