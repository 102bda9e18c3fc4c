/*
 * Activity that inflates its layout first and then calls measureLevel, discarding the float it
 * returns.
 */
package junk1.ns9.askkiww87;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pvbdprm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helper runs; since measureLevel has no side effects, the
        // order does not affect what appears.
        setContentView(R.layout.junk1_ns9_askkiww87_activity_pvbdprm0);
        measureLevel(1307929265, false, -8935440209940403187L, "rpmqr");
    }
    public static boolean isReady(long count) {
        return true;
    }
    public static long encodeTick(float rate, boolean seed) {
        return -7279848681801731496L;
    }
    public static float measureLevel(int end, boolean label, long seed, String end2) {
        return 0.2961566f;
    }
}
