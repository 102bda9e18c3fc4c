/*
 * Sets its layout, then applies metrics with fixed values. The metrics method has an empty body,
 * and the weight helper returns a constant for any total.
 */
package junk6.gdlc9.mpfgollv115;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kahyanull0Activity extends Activity {

    public static double scaleWeight(long __total) {
        return 0.9331461188535934;
    }

    /**
     * Any id, including a negative one, is accepted and ignored.
     */
    public static void applyMetrics(double __size, double __factor, int __id) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gdlc9_mpfgollv115_activity_kahyanull0);
        applyMetrics(0.7905817466832638, 0.7771366796808445, -678484043);
    }
}
