/*
 * Calls scaleDelta with a fixed offset and scale, drops the float it returns, then inflates its
 * layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class DeltaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        scaleDelta(1064550858743441929L, 0.36619216f);

        setContentView(R.layout.junk0_grhqnu6_hmxhobbqlgilg108_activity_lrynfdyu0);
    }

    /**
     * Returns a constant for every input.
     */
    public static float scaleDelta(long offset, float scale) {
        return 0.3842578f;
    }

}
