/*
 * Calls a counting helper with both flags false, then sets the layout; the five static helpers
 * either do nothing or return a fixed value, and none reads its parameters.
 */
package junk3.vi7.aeyckxj118;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Andiv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCount(-247792310, false, false);
        setContentView(R.layout.junk3_vi7_aeyckxj118_activity_andiv1);
    }

    public static void applyOffsets(float scale, float factor, boolean flag) {}
    public static double computeRatio(long id, double offset, int weight) {
        return 0.6871956893838179d;
    }
    public static String buildKey(int seed, double key, float multiplier) {
        return "xliewhalg";
    }
    public static float measureWeight(boolean flag, boolean enabled) {
        return 0.5189085f;
    }
    /**
     * The same int comes back for every key and flag combination, including the negative key
     * passed from onCreate.
     */
    public static int computeCount(int key, boolean flag, boolean enabled) {
        return 2051297105;
    }
}
