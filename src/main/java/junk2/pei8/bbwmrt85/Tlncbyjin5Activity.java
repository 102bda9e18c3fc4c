/*
 * An Android screen that calls computeLevel, ignores the int it returns, and sets its layout;
 * getHint returns a fixed string.
 */
package junk2.pei8.bbwmrt85;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tlncbyjin5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.94034F);
        setContentView(R.layout.junk2_pei8_bbwmrt85_activity_tlncbyjin5);
    }

    public static String getHint(double d, float f, int i) {
        return "spgvt";
    }

    /**
     * The result does not depend on f, so every level computed here is the same int.
     */
    public static int computeLevel(float f) {
        return 2006352952;
    }
}
