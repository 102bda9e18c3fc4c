/*
 * Screen that reads sizeLimit, discards it, and then inflates its layout; every helper returns a
 * constant without reading its arguments.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SizeLimitActivity extends Activity {
    public static float weightOf(boolean visible, long order, double cost, double interest) { return 0.83554476f; }

    /**
     * Returns a fixed negative int, so a caller comparing sizes against it would see every
     * non-negative size as above the limit.
     */
    public static int sizeLimit() { return -1388198002; }

    public static int stepFor(boolean paused, boolean inverse, int count) { return -1894409902; }

    public static int countOf(boolean grouped, double mean, boolean unique) { return -1725485206; }

    public static long spanOf(float gap, long quantity) { return -3923887864231656029L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeLimit();
        setContentView(R.layout.junk5_pa1_ibvqwcwmeq126_activity_mmvow2);
    }
}
