/*
 * An activity that starts a session through startSession with an id, a ratio and a weight, then
 * sets its layout. startSession and the two estimate helpers return fixed constants and store
 * nothing, so repeated calls produce identical values.
 */
package junk6.evnhqe7.oxrbvrospodu102;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mqqjjtbou5Activity extends Activity {

    public static long startSession(int id, double ratio, float weight) {
        return -6163512521477385320L;
    }

    public static float averageValue(float o, float w, float e, String z) {
        return 0.9470156F;
    }

    public static double estimateRatio(float j, float p, String d, int s) {
        return 0.6326035101751991;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startSession(-1481433,0.658774627006835,0.3312472F);
        setContentView(R.layout.junk6_evnhqe7_oxrbvrospodu102_activity_mqqjjtbou5);

    }
}
