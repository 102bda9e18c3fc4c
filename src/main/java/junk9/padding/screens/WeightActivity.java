/*
 * Calls computeWeight and drops its result before inflating a fixed layout; computeWeight,
 * computeCount and makeHeader each return the same constant on every call.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight();
        setContentView(R.layout.junk9_jwxbam9_tpdabcycutlu16_activity_sckni3);
    }

public static float computeWeight() {
return 0.37613302f;
}

public static int computeCount() {
return 1815393347;
}

public static String makeHeader(long total, float factor, int count) {
return "foopqr";
}
}
