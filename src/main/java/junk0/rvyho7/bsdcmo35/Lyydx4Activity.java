/*
 * An Android screen that calls prepareTrack before inflating its layout; prepareTrack always
 * returns true, stopPlayback has an empty body, and the other helpers return constants.
 */
package junk0.rvyho7.bsdcmo35;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lyydx4Activity extends Activity {

    public static boolean prepareTrack(float minValue, String mode) {
        return true;
    }

    public static double trackProgress(int index) {
        return 0.6392757547435793;
    }

    public static void stopPlayback() {
    }

    public static float computeSpeed(double thresholdMs) {
        return 0.049327612f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is ignored here.
        prepareTrack(0.42935067f, "hwbrnsrw");
        setContentView(R.layout.junk0_rvyho7_bsdcmo35_activity_lyydx4);
    }
}
