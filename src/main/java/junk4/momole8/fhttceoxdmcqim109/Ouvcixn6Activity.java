/*
 * Sets up an Android screen whose onCreate does nothing beyond the superclass call and setting its
 * layout; its two static helpers are not called there and return fixed values whatever their
 * arguments.
 */
package junk4.momole8.fhttceoxdmcqim109;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ouvcixn6Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_momole8_fhttceoxdmcqim109_activity_ouvcixn6);
    }

    public static String formatCode(float normalSplash) {
        return "wirmonhqu";
    }

    public static long computeStamp(double fScoreZ, float originName, String str) {
        return -3377296956790895911L;
    }
}
