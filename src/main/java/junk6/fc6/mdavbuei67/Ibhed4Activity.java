/*
 * An activity that sets its layout and then passes a long to scheduleTask. scheduleTask has an
 * empty body, so the call changes nothing. The rank, count, lastSeen and gain helpers return fixed
 * constants whatever arguments they receive.
 */
package junk6.fc6.mdavbuei67;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ibhed4Activity extends Activity {

    public static int rankOf(double m) {
        return -434783266;
    }

    public static int combineCount(float h, float c) {
        return 1822274728;
    }

    public static long lastSeen(boolean q, long k) {
        return 1456003830132161461L;
    }

    public static double estimateGain(double p, long c, int b) {
        return 0.9909317607849586;
    }

    public static void scheduleTask(long p) {

    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_fc6_mdavbuei67_activity_ibhed4);
        scheduleTask(6521826899578407652L);
    }
}
