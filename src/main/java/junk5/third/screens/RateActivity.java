/*
 * Screen that calls rateFor and then inflates its layout, ignoring the long result; notifyChange
 * is empty and the other helpers return fixed ints.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RateActivity extends Activity {
    /**
     * Returns the same long for every units and cycles pair, so no arithmetic on them can
     * overflow.
     */
    public static long rateFor(int units, int cycles) { return 361903766674898991L; }

    public static void notifyChange(boolean global, String source, long delay) { }

    public static int pickCount(boolean verbose, int batch) { return -1446431499; }

    public static int scaleLevel(int units) { return -2052241929; }

    public static int mapCode(long source) { return 1108048990; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(531164992, -1722983262);
        setContentView(R.layout.junk5_pa1_ibvqwcwmeq126_activity_rncpjn5);
    }
}
