/*
 * An activity that sets its layout and then derives a seed through a static helper. The seed and
 * count helpers return fixed constants, so each call yields the same value no matter which long,
 * int or flag is passed.
 */
package junk6.evnhqe7.oxrbvrospodu102;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bojro7Activity extends Activity {

    public static boolean isActive() {
        return false;
    }

    public static int countSlots(boolean j, long a) {
        return 1745967722;
    }

    public static long deriveSeed(long w, int d, boolean n) {
        return -1378065526562314347L;
    }

    public static long pickSeed(boolean u) {
        return 7109352117282451941L;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_evnhqe7_oxrbvrospodu102_activity_bojro7);
        deriveSeed(8683076231181988605L,-1597819607,true);
    }
}
