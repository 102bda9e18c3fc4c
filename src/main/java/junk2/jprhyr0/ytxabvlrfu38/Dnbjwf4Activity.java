/*
 * An Android screen that sets its layout in onCreate and then calls isEnabled, discarding the
 * answer; each static helper ignores its parameters and either yields a constant or does nothing.
 */
package junk2.jprhyr0.ytxabvlrfu38;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Dnbjwf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jprhyr0_ytxabvlrfu38_activity_dnbjwf4);
        // This runs after setContentView, so the layout is already in place; isEnabled returns
        // false for any input, and the value is not kept.
        isEnabled(false, 2022953228, false);
    }

    public static double getRatio(int n, long value, long otherValue) {
        return 0.9719030296767539;
    }

    public static void recordEvent(long value) {
    }

    public static boolean isEnabled(boolean flag, int i, boolean otherFlag) {
        return false;
    }

    public static boolean checkRange(float f, float f2, int i) {
        return true;
    }
}
