/*
 * Adjusts a level before setting the layout, but adjustLevel has an empty body, so creation only
 * inflates the layout.
 */
package junk3.vi7.aeyckxj118;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Koaswvr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustLevel(0.19202590189658264d, 0.74720496f, 0.4145956636319674d);
        setContentView(R.layout.junk3_vi7_aeyckxj118_activity_koaswvr0);
    }

    /**
     * Returns one fixed code for any seed and flag.
     */
    public static int fetchCode(long seed, boolean flag) {
        return 729927126;
    }
    public static void adjustLevel(double count, float delta, double offset) {}
    public static float getBaseLevel() {
        return 0.94622445f;
    }
}
