/*
 * Shows one screen whose onCreate calls decorateName before inflating its layout.
 */
package junk2.puje6.fcjuj83;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vcmgoshyl3Activity extends Activity {

    /**
     * Returns a fixed string rather than a changed name, and a null argument does not throw
     * because name is never read.
     */
    public static String decorateName(String name) {
        return "vvcmk";
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorateName("macudll");
        setContentView(R.layout.junk2_puje6_fcjuj83_activity_vcmgoshyl3);
    }


}
