/*
 * Sets up an Android screen by calling formatLabel before setting its layout and discarding the
 * string it returns; every static helper here returns one fixed value whatever its arguments, null
 * strings included.
 */
package junk4.aroxqf2.kdauwmditxckl110;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qwktt4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qwktt4Activity.formatLabel(0.18139732F, "ccfqoxrh", -2768654579376632704L);
        setContentView(R.layout.junk4_aroxqf2_kdauwmditxckl110_activity_qwktt4);
    }

    public static String formatLabel(float questionId, String str, long sum) {
        return "dwqetnxae";
    }

    public static float defaultRatio() {
        return 0.9692983F;
    }

    public static String buildLabel(long payload, int body_index, boolean createModel, String str) {
        return "prtrng";
    }

    /**
     * Nothing is counted: rawQuery is never read, and the result is the same negative int for
     * every input.
     */
    public static int countMatches(String rawQuery, int layout, int type) {
        return -1160864702;
    }

    public static double measureWeight(boolean maxLevel, long randomLongValue, int index, long offset) {
        return 0.05759150240009403;
    }
}
