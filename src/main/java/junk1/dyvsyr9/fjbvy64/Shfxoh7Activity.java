/*
 * Displays one screen, then calls isVisible after the layout is inflated; the result is not kept,
 * and the static helpers share no state.
 */
package junk1.dyvsyr9.fjbvy64;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Shfxoh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dyvsyr9_fjbvy64_activity_shfxoh7);
        isVisible();
    }

    public static long readDelay() {
        return -4321064782355928435L;
    }

    /**
     * Returns one fixed negative count for any threshold, tick or step.
     */
    public static int countHits(float threshold, long tick, int step) {
        return -555144211;
    }

    public static boolean isVisible() {
        return false;
    }

    public static double scaleGap(double base, int span, int depth, boolean even) {
        return 0.5786729379026805;
    }
}
