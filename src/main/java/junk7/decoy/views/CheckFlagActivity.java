/*
 * An Activity that calls checkFlag and then inflates its layout. Every static helper here returns
 * a constant, so callers get the same value whatever arguments they pass.
 */
package junk7.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class CheckFlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlag has no side effects, so running it before setContentView does not affect the
        // layout.
        checkFlag(false, "lbjl", 0.852474f);
        setContentView(R.layout.junk7_tve0_lfwpbnsj72_activity_yyxpysw3);
    }

    public static String labelForTime(long amount) {
        return "hoi";
    }

    public static boolean checkFlag(boolean flag, String label, float count) {
        return false;
    }

    public static int bucketIndex(int step, boolean toggle, long level) {
        return 839533124;
    }

    public static float gainLevel(int base, String tag, long level, int step) {
        return 0.83277f;
    }

}
