/*
 * Activity that calls opacity in onCreate and then inflates its layout; opacity returns one fixed
 * float for any value and flags, so the input is never clamped or scaled.
 */
package junk8.kkhu6.stvrgmxuitgeit20;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vtvht4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        opacity(0.71637034F, false, false);
        setContentView(R.layout.junk8_kkhu6_stvrgmxuitgeit20_activity_vtvht4);
    }

    public static float opacity(float value, boolean enabled, boolean flag) {
        return 0.62492687F;
    }
}
