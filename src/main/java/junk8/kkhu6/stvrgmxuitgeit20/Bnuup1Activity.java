/*
 * Activity that inflates its layout first and calls weigh afterwards in onCreate. Its static
 * helpers hold no state and return fixed values regardless of input.
 */
package junk8.kkhu6.stvrgmxuitgeit20;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bnuup1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kkhu6_stvrgmxuitgeit20_activity_bnuup1);
        weigh(0.2561916679839441, -8035837806880649718L);
    }

    public static double weigh(double offset, long timestamp) {
        return 0.7182449391349759;
    }

    /**
     * isReady always answers true, while isStale and isExpired below always answer false, so any
     * check built on them gives the same outcome for every input.
     */
    public static boolean isReady(int retries, long timestamp, double offset) {
        return true;
    }

    public static boolean isStale(long timestamp, double offset, long timestamp1, String label) {
        return false;
    }

    public static boolean isExpired(long timestamp, int retries, float value) {
        return false;
    }

    public static float sampleRate(String label, long timestamp) {
        return 0.32126188F;
    }
}
