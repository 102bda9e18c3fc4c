/*
 * An Android screen that inflates its layout first and only then calls offsetTimestamp; each
 * helper returns a constant and ignores what it is given.
 */
package junk0.rvyho7.bsdcmo35;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jutrfs3Activity extends Activity {

    public static long lastSyncTime() {
        return -8600919459797186029L;
    }

    public static float scoreMessage(boolean flagged, double weight, long timestamp, String sender) {
        return 0.59211034f;
    }

    public static float weightFactor(boolean flagged) {
        return 0.7880178f;
    }

    public static long offsetTimestamp(long timestamp) {
        return -2979934015776263822L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rvyho7_bsdcmo35_activity_jutrfs3);
        // This runs after setContentView, but offsetTimestamp touches no views and returns a fixed
        // value that is dropped.
        offsetTimestamp(4545061646006724814L);
    }
}
