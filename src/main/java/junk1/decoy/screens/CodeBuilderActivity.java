/*
 * Activity that, on creation, calls a string helper with fixed arguments and then inflates its
 * layout; both static helpers ignore their inputs and return constants.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class CodeBuilderActivity extends Activity {
    public static String buildCode(long seed, boolean enabled) {
        return "bpqdli";
    }

    public static int getRetryCount() {
        return -2143411867;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCode(1928699853005988081L, true);

        setContentView(R.layout.junk1_ysqiqu8_bdmoom54_activity_vxdoygahr4);
    }
}
