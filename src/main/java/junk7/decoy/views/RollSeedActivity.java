/*
 * An Activity that calls rollSeed and then sets its layout. Each of the four static helpers
 * returns a constant of its declared type, so no result depends on its parameters, including
 * rollSeed's tag string.
 */
package junk7.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RollSeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rollSeed(-1576930389, 0.15965164f, 3313612991355669427L, "lrep");
        setContentView(R.layout.junk7_tve0_lfwpbnsj72_activity_ghbktni1);
    }

    public static float scaleIndex(int level) {
        return 0.35758597f;
    }

    public static long flagOffset(boolean toggle) {
        return 6513806964717008323L;
    }

    public static int tallyCounts(double step, boolean toggle, long value) {
        return 654841124;
    }

    public static long rollSeed(int base, float step, long ratio, String tag) {
        return 787197190010028588L;
    }

}
