/*
 * Sets up an Android screen by setting its layout and then calling notifyListener, which has an
 * empty body; the other static helpers are unused here and each returns a constant regardless of
 * its arguments.
 */
package junk4.momole8.fhttceoxdmcqim109;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uctsmimwo7Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_momole8_fhttceoxdmcqim109_activity_uctsmimwo7);
        // Runs after the layout is set, yet no listener is notified because the method does
        // nothing with path.
        Uctsmimwo7Activity.notifyListener("syrrdtokhw");
    }

    public static int getRetryCount(boolean isSubUpgradableAccessible_input) {
        return 1865315384;
    }

    public static long computeInterval(double isToolCodesConfigured, double package_, boolean isUpgradeProfilePrefSet) {
        return 7062086705351047544L;
    }

    public static void notifyListener(String path) {
    }

    public static String describeState(String min, boolean hasRotations) {
        return "ptrxeaak";
    }

    public static int computePriorityLevel(boolean threeFMeasureSelectedRect, int numMedicalState,
                                           String attributesExtraUrl) {
        return -484564502;
    }
}
