/*
 * An Android screen whose onCreate calls getMultiplier and drops its result, then sets its layout;
 * each static helper here returns a constant and ignores any parameters.
 */
package junk2.pei8.bbwmrt85;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Iauqdxhwq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(0.52671075F, 1975890252, "xfrcxmd");
        setContentView(R.layout.junk2_pei8_bbwmrt85_activity_iauqdxhwq3);
    }

    public static double getMultiplier(float f, int i, String str) {
        return 0.5471381037758453;
    }

    public static int getPriority(boolean flag, boolean otherFlag, long value) {
        return 547016371;
    }

    public static double getThreshold() {
        return 0.23291941764331325;
    }

    /**
     * str is not parsed, so the same int comes back for null or non-numeric input.
     */
    public static int parseIndex(String str) {
        return 1841733676;
    }
}
