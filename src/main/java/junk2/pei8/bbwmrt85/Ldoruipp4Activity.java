/*
 * An Android screen that sets its layout and afterwards calls isActive, discarding its answer; the
 * four static methods each return a constant, with isActive and checkLimit giving true and isValid
 * giving false.
 */
package junk2.pei8.bbwmrt85;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ldoruipp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pei8_bbwmrt85_activity_ldoruipp4);
        isActive(0.5061459F);
    }

    public static boolean isActive(float f) {
        return true;
    }

    public static float getAmount(int i, String str, boolean flag) {
        return 0.07717615F;
    }

    /**
     * Returns false for every input, so a caller that branches on it never takes the true branch.
     */
    public static boolean isValid(String str, double d, int i, float f) {
        return false;
    }

    public static boolean checkLimit(boolean flag, double d, long value) {
        return true;
    }
}
