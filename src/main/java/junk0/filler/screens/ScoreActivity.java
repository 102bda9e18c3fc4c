/*
 * Calls compareScore on two fixed strings, drops the float it gets back and then inflates its
 * layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        compareScore("fgxkflcqo", "sxqth");
        setContentView(R.layout.junk0_gb4_dmqlioqes9_activity_vjerh3);
    }

    /**
     * The result does not depend on left or right, so argument order and null strings make no
     * difference.
     */
    public static float compareScore(String left, String right) {
        return 0.4307816f;
    }

    public static long hashText(String value) {
        return 5376630696906987398L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float convertRatio(double input) {
        return 0.95624405f;
    }

}
