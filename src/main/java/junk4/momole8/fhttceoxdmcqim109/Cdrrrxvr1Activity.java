/*
 * Sets up an Android screen by calling the empty setFlag helper before setting its layout; no flag
 * is kept, so nothing later can read it.
 */
package junk4.momole8.fhttceoxdmcqim109;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cdrrrxvr1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cdrrrxvr1Activity.setFlag(false);
        setContentView(R.layout.junk4_momole8_fhttceoxdmcqim109_activity_cdrrrxvr1);
    }

    public static int getVersionCode() {
        return 915203106;
    }

    public static void setFlag(boolean documentType) {
    }

    /**
     * Empty body; all four arguments are discarded.
     */
    public static void recordEvent(boolean autoHeight, boolean mEditMode, float noteBoxSize,
                                   long workerIndex) {
    }
}
