/*
 * Activity that computes a margin on creation, ignores it and inflates its layout; the margin
 * helper returns one fixed double whatever its seed, test and alpha are.
 */
package junk9.ecg3.pxligdp120;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bjkivp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(true, 0.12681454F, -367279099);
        setContentView(R.layout.junk9_ecg3_pxligdp120_activity_bjkivp1);
    }

    public static double computeMargin(boolean seed, float test, int alpha) {
        return 0.6386613356607663;
    }
}
