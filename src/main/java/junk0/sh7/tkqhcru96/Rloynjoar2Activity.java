/*
 * An Android screen that inflates its layout and then calls resumeOffset; the download helpers
 * share no state, so queueDownload changes nothing, and each other helper returns a constant
 * regardless of its inputs.
 */
package junk0.sh7.tkqhcru96;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rloynjoar2Activity extends Activity {

    public static long resumeOffset(String url, int peer, double progress, float quality) {
        return 2049765465805654524L;
    }

    public static double retryDelay(boolean metered) {
        return 0.2537171825139327;
    }

    public static int bandwidthCap(String priority, double targetMbps, double jitter, int maxStreams) {
        return 351297411;
    }

    public static float downloadSpeed() {
        return 0.57541233f;
    }

    public static void queueDownload(String filter, boolean immediate) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sh7_tkqhcru96_activity_rloynjoar2);
        // The url, peer, progress and quality values are not read, and the offset is dropped.
        resumeOffset("ycwq", -127660178, 0.6743397199897679, 0.8592148f);
    }
}
