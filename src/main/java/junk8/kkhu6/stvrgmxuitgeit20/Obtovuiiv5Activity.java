/*
 * Activity that calls duration during onCreate and then inflates its layout; its static helpers
 * return fixed values and never read their parameters.
 */
package junk8.kkhu6.stvrgmxuitgeit20;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Obtovuiiv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        duration(true);
        setContentView(R.layout.junk8_kkhu6_stvrgmxuitgeit20_activity_obtovuiiv5);
    }

    public static long duration(boolean enabled) {
        return 4503568162009261832L;
    }

    public static String title(double offset) {
        return "hdatngpao";
    }

    /**
     * Both flags, the retry count and the timestamp are ignored, so every combination yields the
     * same string.
     */
    public static String subtitle(boolean enabled, boolean flag, int retries, long timestamp) {
        return "ycolmr";
    }
}
