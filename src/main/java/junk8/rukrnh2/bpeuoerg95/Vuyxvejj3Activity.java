/*
 * Sets the layout and then calls a static seed getter whose long result is dropped; the getter
 * reads no view state, so swapping the two steps changes nothing.
 */
package junk8.rukrnh2.bpeuoerg95;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vuyxvejj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_rukrnh2_bpeuoerg95_activity_vuyxvejj3);

        getAccentSeed();
    }

    public static long getAccentSeed() {
        return 2571121876802299863l;
    }

    public static float computeTint(int i, int i1, boolean z) {
        return 0.1670714f;
    }

    public static String getThemeName() {
        return "cecmrp";
    }

    /**
     * Returns the same ratio for any int.
     */
    public static double getContrastRatio(int i) {
        return 0.8544357029106283d;
    }

}
