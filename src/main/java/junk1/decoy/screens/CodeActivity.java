/*
 * Activity that calls a constant-returning helper while being created, then inflates its layout;
 * no state is kept between calls.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class CodeActivity extends Activity {
    public static int computeCode(int seed) {
        return 395024203;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(-1020344442);

        setContentView(R.layout.junk1_ysqiqu8_bdmoom54_activity_jeydrri3);
    }
}
