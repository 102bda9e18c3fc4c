/*
 * Displays one screen, calling toHash before inflating the layout; every static helper returns a
 * constant, so no result depends on the arguments.
 */
package junk1.ccq4.vrjxfogaoamq12;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bfmbpuyq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toHash(8539420866041598195L);
        setContentView(R.layout.junk1_ccq4_vrjxfogaoamq12_activity_bfmbpuyq1);
    }

    public static int toHash(long v) {
        return 1152051666;
    }

    public static boolean isActive(long id) {
        return true;
    }

    public static double readFactor() {
        return 0.7064598999380187;
    }

    /**
     * Returns false even when lo, mid and hi are in order, such as 1, 2.0f and 3.
     */
    public static boolean matchesRange(long lo, float mid, int hi) {
        return false;
    }
}
