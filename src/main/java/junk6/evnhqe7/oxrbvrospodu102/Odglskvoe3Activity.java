/*
 * An activity that calls toggleDelay and then sets its layout. toggleDelay returns the same long
 * for either flag.
 */
package junk6.evnhqe7.oxrbvrospodu102;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Odglskvoe3Activity extends Activity {

    public static boolean isReadOnly() {
        return true;
    }

    public static String nameForId(long d) {
        // The name is built from fixed literals, so every id maps to the same string.
        return "kd" + "yn" + "knc";
    }

    public static boolean checkLimits(double lower, double upper, long count, float scale) {
        // Returns true for any bounds, even when lower is greater than upper.
        return true;
    }

    public static long toggleDelay(boolean c) {
        return 8055320797833353537L;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        toggleDelay(true);
        setContentView(R.layout.junk6_evnhqe7_oxrbvrospodu102_activity_odglskvoe3);

    }
}
