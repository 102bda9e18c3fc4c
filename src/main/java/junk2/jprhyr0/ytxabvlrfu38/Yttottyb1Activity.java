/*
 * An Android screen that calls applySettings before setting its layout; applySettings has an empty
 * body, and resolveCode returns a fixed int.
 */
package junk2.jprhyr0.ytxabvlrfu38;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yttottyb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applySettings has an empty body, so this call leaves the screen's state unchanged.
        applySettings(true, "bwwty", 0.6298469833689343);
        setContentView(R.layout.junk2_jprhyr0_ytxabvlrfu38_activity_yttottyb1);
    }

    public static void applySettings(boolean flag, String str, double d) {
    }

    public static int resolveCode(double d, int i, float f) {
        return 703633767;
    }
}
