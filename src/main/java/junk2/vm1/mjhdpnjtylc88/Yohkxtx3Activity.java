/*
 * Shows one screen: onCreate calls getDelay, then sets its layout. The three static helpers return
 * constants and read no inputs or fields.
 */
package junk2.vm1.mjhdpnjtylc88;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yohkxtx3Activity extends Activity {

    public static long getBase() {
        return 6331104162678148907L;
    }

    /**
     * Returns the same rate for every name and stamp, and a null name does not throw.
     */
    public static double computeRate(String name, long stamp) {
        return 0.1780795475136544;
    }


    /**
     * Returns one fixed long, so it does not vary between calls.
     */
    public static long getDelay() {
        return 337797963722895532L;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();
        setContentView(R.layout.junk2_vm1_mjhdpnjtylc88_activity_yohkxtx3);
    }


}
