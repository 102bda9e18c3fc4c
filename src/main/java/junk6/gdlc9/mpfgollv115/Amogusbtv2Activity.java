/*
 * Shows its fixed layout first and then runs a static setup call with fixed arguments. That setup
 * and the limit helper have empty bodies, while the two computation helpers return constants for
 * any input.
 */
package junk6.gdlc9.mpfgollv115;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Amogusbtv2Activity extends Activity {

    public static double scaleFactor(float __offset) {
        return 0.4413946149227749;
    }

    public static void applyLimit(int __count) {

    }

    public static double computeShare(float __rank, boolean __ratio, int __index) {
        return 0.22638026295657543;
    }

    public static void applySetup(String __amount, boolean __flag, float __limit, long __stamp) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gdlc9_mpfgollv115_activity_amogusbtv2);
        // Runs after setContentView, but its body is empty, so this order has no visible effect.
        applySetup("rpqb", true, 0.11262357F, -5984447615286527452L);
    }
}
