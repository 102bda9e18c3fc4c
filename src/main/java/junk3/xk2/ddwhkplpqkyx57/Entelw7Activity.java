/*
 * Runs a visibility check with fixed floats and false flags, then sets the layout; shouldShow
 * returns true for every input combination.
 */
package junk3.xk2.ddwhkplpqkyx57;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Entelw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldShow(0.12887484f, 0.090694964f, false, false);
        setContentView(R.layout.junk3_xk2_ddwhkplpqkyx57_activity_entelw7);
    }

    public static boolean shouldShow(float offset, float multiplier, boolean enabled, boolean flag) {
        return true;
    }
}
