/*
 * Calls computeLevel with literal values, then sets a fixed layout. Two helpers return constants
 * and two have empty bodies, so nothing here carries state.
 */
package junk7.wqyupi7.qouxqauf90;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xwjrhcdo4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeLevel(-1598482514, false, false, 1438654950);
        setContentView(R.layout.junk7_wqyupi7_qouxqauf90_activity_xwjrhcdo4);
    }

    public static float computeLevel(int i, boolean flag, boolean flag2, int i2) {
        return 0.9500847f;
    }

    /**
     * The body is empty, so d and d2 are not checked against each other.
     */
    public static void adjustRange(double d, double d2) {
    }

    public static int getRetryCount(long j) {
        return -1224580444;
    }

    /**
     * str is never dereferenced, so null is accepted.
     */
    public static void logMessage(boolean flag, double d, int i, String str) {
    }
}
