/*
 * Sets its layout on creation after fetching a fixed label; the four static helpers each return a
 * constant and read none of their parameters, so call order doesn't change what is shown.
 */
package junk3.vcgc0.umufqgkeqk69;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oxoyygpr0Activity extends Activity {

    /**
     * Always false, whatever base, rate or factor is passed.
     */
    public static boolean isEnabledForRate(float base, String key, float factor, double rate) {
        return false;
    }
    public static String getLabel() {
        return "tgwcy";
    }
    public static int computeOffset(long seed, float ratio, float multiplier, double rate) {
        return 1354226705;
    }
    public static float getWeight(boolean flag) {
        return 0.5615851f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLabel();
        setContentView(R.layout.junk3_vcgc0_umufqgkeqk69_activity_oxoyygpr0);

    }
}
