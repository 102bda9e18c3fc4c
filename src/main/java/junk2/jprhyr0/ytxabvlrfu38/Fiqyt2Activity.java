/*
 * An Android screen whose onCreate calls calculate before setting its layout; both static helpers
 * return constants regardless of input.
 */
package junk2.jprhyr0.ytxabvlrfu38;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fiqyt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned by calculate is discarded, so the argument values here have no
        // effect.
        calculate(1390115666, 0.7919195296289588);
        setContentView(R.layout.junk2_jprhyr0_ytxabvlrfu38_activity_fiqyt2);
    }

    public static boolean shouldShow(boolean flag) {
        return true;
    }

    public static double calculate(int i, double d) {
        return 0.9720286176207797;
    }
}
