/*
 * An activity that passes a flag, a long, a float and a key to configure and then sets its layout.
 * configure and logMessage have empty bodies and the other helpers return fixed constants, so no
 * state is kept between calls.
 */
package junk6.evnhqe7.oxrbvrospodu102;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mdhfmlltl2Activity extends Activity {

    public static long defaultDelay() {
        return -7770416123248175504L;
    }

    public static int selectBucket(boolean a, int d) {
        return 1769955969;
    }

    public static void logMessage(String q, double e) {

    }

    public static void configure(boolean e, long t, float q, String s) {

    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        configure(true,-8840391110889194339L,0.80170286F,"sbrk");
        setContentView(R.layout.junk6_evnhqe7_oxrbvrospodu102_activity_mdhfmlltl2);

    }
}
