/*
 * An activity that calls drainQueue before setting its layout. The class holds no fields.
 * drainQueue, formatKey, hasPending and peekTime return fixed constants and clearQueue has an
 * empty body, so calling them in any order gives the same results.
 */
package junk6.evnhqe7.oxrbvrospodu102;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mgacrmy6Activity extends Activity {

    public static int drainQueue() {
        return -590880203;
    }

    public static String formatKey(long l) {
        return "rimq";
    }

    public static boolean hasPending(double u, long k, int q, boolean o) {
        return false;
    }

    public static void clearQueue() {

    }

    public static long peekTime() {
        return -6036070930130301822L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        drainQueue();
        setContentView(R.layout.junk6_evnhqe7_oxrbvrospodu102_activity_mgacrmy6);

    }
}
