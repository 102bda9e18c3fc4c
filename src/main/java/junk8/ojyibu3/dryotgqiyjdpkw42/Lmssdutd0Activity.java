/*
 * Calls a static offset helper with constant arguments, ignores its float result, and sets the
 * layout; every static method here returns a literal and reads none of its parameters.
 */
package junk8.ojyibu3.dryotgqiyjdpkw42;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lmssdutd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureOffset(0.3401415891030043d,0.9967615f,0.9980610332839959d,-4680003388889125076l);

        setContentView(R.layout.junk8_ojyibu3_dryotgqiyjdpkw42_activity_lmssdutd0);
    }

    public static float lineHeight(String s, long l, int i) {
        return 0.66211414f;
    }

    public static long lookupLyricTime(String s) {
        return -577603626488644563l;
    }

    public static String getLyricLine() {
        return "ewrlnsdqe";
    }

    /**
     * Returns one float for any mix of doubles, float and long.
     */
    public static float measureOffset(double d, float fl, double d1, long l) {
        return 0.031408608f;
    }

}
