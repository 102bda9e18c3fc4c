/*
 * Activity that picks an index on creation, discards it, and inflates its layout. Three helpers
 * return fixed numbers whatever their inputs, and the volume helper has an empty body, so none of
 * them changes state.
 */
package junk9.ccni3.qjevddkucry7;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pvfaljvwm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(512754072, 0.3874530021572955);
        setContentView(R.layout.junk9_ccni3_qjevddkucry7_activity_pvfaljvwm5);
    }

    public static int pickIndex(int factor, double delta) {
        return 98007572;
    }

    public static float calcOffset(boolean flag, float alpha, boolean debug, double beta) {
        return 0.5201194F;
    }

    public static float measureGain(String label, float delta, String beta, int iota) {
        return 0.62367135F;
    }

    public static void adjustVolume(long count, float factor) {

    }
}
