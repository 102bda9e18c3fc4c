/*
 * Asks a static check whether a fixed value is enabled before setting its layout. The check
 * answers false for every input.
 */
package junk6.gdlc9.mpfgollv115;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Nopkhpt3Activity extends Activity {

    /**
     * A NaN argument also yields false.
     */
    public static boolean isEnabledFor(double __summary) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(0.37677620858072447);
        setContentView(R.layout.junk6_gdlc9_mpfgollv115_activity_nopkhpt3);
    }
}
