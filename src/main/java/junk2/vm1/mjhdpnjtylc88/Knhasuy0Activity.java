/*
 * Shows one screen: onCreate calls getAlpha and then inflates its layout.
 */
package junk2.vm1.mjhdpnjtylc88;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Knhasuy0Activity extends Activity {

    /**
     * Yields the same float for true and for false, because flag is never read.
     */
    public static float getAlpha(boolean flag) {
        return 0.9874851F;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha(true);
        setContentView(R.layout.junk2_vm1_mjhdpnjtylc88_activity_knhasuy0);
    }


}
