/*
 * An Android screen that calls computeChecksum on two long literals and discards the int before
 * setting its layout.
 */
package junk2.pei8.bbwmrt85;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wiets1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-5766560474023795250L, 1251989218115517667L);
        setContentView(R.layout.junk2_pei8_bbwmrt85_activity_wiets1);
    }

    /**
     * Returns the same int for any pair, so swapping or changing value and otherValue never alters
     * the checksum.
     */
    public static int computeChecksum(long value, long otherValue) {
        return -51227484;
    }
}
