/*
 * Calls sumWindow with fixed delta, keyword and offset, discards the long result and then sets its
 * content view.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class WindowSumActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        sumWindow(0.9830236636205659d, "gsuxxank", 1121331761700925341L);

        setContentView(R.layout.junk0_ilpugt5_foloevyxkdd131_activity_cchcn0);
    }

    public static long sumWindow(double delta, String keyword, long offset) {
        return 3188049025323409895L;
    }

    /**
     * Returns one double whether active is true or false.
     */
    public static double computeLoad(double value, boolean active) {
        return 0.6672966511185213d;
    }

    /**
     * Empty body, so status and flag have no effect.
     */
    public static void logStatus(int status, boolean flag) {
    }
}
