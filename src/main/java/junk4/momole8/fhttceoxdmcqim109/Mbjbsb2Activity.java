/*
 * Sets up an Android screen by calling estimateCost, discarding the double and then setting its
 * layout; the three static helpers each return a fixed value and ignore their inputs.
 */
package junk4.momole8.fhttceoxdmcqim109;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mbjbsb2Activity extends Activity {

    public static String getLabel() {
        return "xlcocfo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mbjbsb2Activity.estimateCost(-8572434159038623779L, true, 0.7167721F);
        setContentView(R.layout.junk4_momole8_fhttceoxdmcqim109_activity_mbjbsb2);
    }

    public static double estimateCost(long ownerId, boolean globalChange, float hold) {
        return 0.7751286019913584;
    }

    /**
     * No arithmetic is done; the arguments are ignored and one long is returned.
     */
    public static long combineTotals(long xstart, int zstop, long encodingOnly) {
        return -7565590405770946373L;
    }
}
