/*
 * Activity that counts matches on creation, drops the count and inflates its layout. Priority,
 * timeout and match counting each return one fixed number without reading their parameters, and
 * the feature toggle does nothing, so no flag is stored.
 */
package junk9.dwnw3.ecbysp33;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mwnfxp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("gpxggua", 0.23884820875153856);
        setContentView(R.layout.junk9_dwnw3_ecbysp33_activity_mwnfxp0);
    }

    public static int getPriority(boolean level) {
        return 430799050;
    }

    public static void toggleFeature(int predicate, boolean beta) {

    }

    public static long computeTimeout(boolean gamma, float test, double delta, boolean beta) {
        return -4698239808819105340L;
    }

    public static int countMatches(String bravo, double offset) {
        return 1923556957;
    }
}
