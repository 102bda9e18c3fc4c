/*
 * Sets up an Android screen by calling computeDeadline, dropping its long result and setting its
 * layout; the static helpers share no state and each returns one constant.
 */
package junk4.momole8.fhttceoxdmcqim109;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cyhnysjuc5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cyhnysjuc5Activity.computeDeadline(false);
        setContentView(R.layout.junk4_momole8_fhttceoxdmcqim109_activity_cyhnysjuc5);
    }

    /**
     * The flag is not read, so true and false give the same long.
     */
    public static long computeDeadline(boolean hasCompletedInitialization) {
        return -7954072000650513501L;
    }

    public static float scaleFromTime(long someNumber) {
        return 0.58329105F;
    }

    public static int computeLimit(boolean hasIsFinishedNavigationFlag, float stringDataMap) {
        return -1698894839;
    }

    public static long getStartTime() {
        return 4898120917995258663L;
    }
}
