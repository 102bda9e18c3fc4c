/*
 * Activity that calls computeWeight before inflating its layout; the result is not kept.
 */
package junk1.omlael7.smompewnmmnx58;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Egqepiqor1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.42672104F, -706425131474153361L, "bkyjnqmkkf", 515880413);
        setContentView(R.layout.junk1_omlael7_smompewnmmnx58_activity_egqepiqor1);
    }
    /**
     * Ignores all four arguments, so both label parameters and count can take any value, including
     * a null label2.
     */
    public static double computeWeight(float label, long seed, String label2, int count) {
        return 0.28304632320144807;
    }
}
