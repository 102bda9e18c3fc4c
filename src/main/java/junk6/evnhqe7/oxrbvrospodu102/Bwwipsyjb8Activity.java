/*
 * An activity that sets its layout and then calls applyFlag. applyFlag returns the same double for
 * either flag value, and the other static helpers likewise return fixed constants.
 */
package junk6.evnhqe7.oxrbvrospodu102;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bwwipsyjb8Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    public static int computeOffset(boolean t, long e) {
        return 124498653;
    }

    public static double applyFlag(boolean r) {
        return 0.6949887218861941;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_evnhqe7_oxrbvrospodu102_activity_bwwipsyjb8);
        applyFlag(false);
    }
}
