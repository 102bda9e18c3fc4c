/*
 * Calls adjustGain with fixed arguments, discards the returned float, then sets its content view.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        adjustGain(true, 1380603089, 0.8909263f, false);

        setContentView(R.layout.junk0_ilpugt5_foloevyxkdd131_activity_fyvdff1);
    }

    /**
     * Returns one constant; none of the four arguments is read.
     */
    public static float adjustGain(boolean active, int steps, float ratio, boolean invert) {
        return 0.10003221f;
    }
}
