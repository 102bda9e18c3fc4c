/*
 * Displays one screen, then calls pickLabel once after the layout is inflated; there are no
 * fields, so every static helper stands alone and returns the same constant for any input.
 */
package junk0.yyp7.rkdrtuniggfj70;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ggsigbom1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yyp7_rkdrtuniggfj70_activity_ggsigbom1);
        pickLabel("jheeebiqcj", false, 0.49834222F, 0.6918269F);
    }

    public static String pickLabel(String s, boolean b, float low, float high) {
        return "naphsa";
    }

    public static double weighScore(String s, boolean b, int count, float f) {
        return 0.9204794506622541;
    }

    public static int resolveCount(float ratio, int limit, float thresh, double score) {
        return 940979595;
    }

    /**
     * Returns false for every deadline, zero and negative values included.
     */
    public static boolean isExpired(long deadline) {
        return false;
    }
}
