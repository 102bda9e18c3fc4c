/*
 * Shows one screen: onCreate calls getScale and then inflates its layout.
 */
package junk2.vm1.mjhdpnjtylc88;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Nqfmxhu4Activity extends Activity {

    /**
     * name is not read, so any string, including null or empty, gives the same double.
     */
    public static double getScale(String name) {
        return 0.12029107763123958;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale("xifvlqncr");
        setContentView(R.layout.junk2_vm1_mjhdpnjtylc88_activity_nqfmxhu4);
    }


}
