/*
 * Calls isExpired, ignores the result and sets a fixed layout; isExpired reports false for any
 * count, and computeLevel returns one constant for any factor.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ExpiryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-1975847776);
        setContentView(R.layout.junk9_jwxbam9_tpdabcycutlu16_activity_mneetaln2);
    }

public static boolean isExpired(int count) {
return false;
}

public static double computeLevel(float factor) {
return 0.9543539998209959;
}
}
