/*
 * Activity that calls prefix with a fixed timestamp and count in onCreate, then inflates its
 * layout. The static helpers keep no state, and each returns a constant that does not depend on
 * its arguments.
 */
package junk8.kkhu6.stvrgmxuitgeit20;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mljdpeeua0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefix(-5827494742690859978L, 1032284938);
        setContentView(R.layout.junk8_kkhu6_stvrgmxuitgeit20_activity_mljdpeeua0);
    }

    public static String prefix(long timestamp, int retries) {
        return "jnc";
    }

    public static long timestamp(double offset) {
        return -1955578683242797976L;
    }

    public static int offsetMinutes(boolean enabled) {
        return -437964804;
    }

    /**
     * Gives false for every count, zero and negative ones included.
     */
    public static boolean isActive(int count) {
        return false;
    }

    public static int retryCount(int count) {
        return 1189414033;
    }
}
