/*
 * Displays one screen, then calls hasQuota with a fixed amount; hasQuota returns true for every
 * amount, zero or negative included, and the result is not kept.
 */
package junk1.dyvsyr9.fjbvy64;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Srcpqwhh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dyvsyr9_fjbvy64_activity_srcpqwhh0);
        hasQuota(0.17490077f);
    }

    public static double readMargin() {
        return 0.020748955961974902;
    }

    public static boolean hasQuota(float amount) {
        return true;
    }

    public static boolean checkLimit(boolean flag, double max) {
        return false;
    }
}
