/*
 * Shows one screen: onCreate calls adjustIndex, then sets its layout. The three static helpers
 * return fixed values without reading their arguments.
 */
package junk2.yxebm5.dpeeudghtdm28;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Iquahagb1Activity extends Activity {

    public static double computeSpread(long stamp, float scale) {
        return 0.03350877435719046;
    }

    /**
     * The result depends on neither index nor scale, so it is not computed from the index passed
     * in.
     */
    public static int adjustIndex(int index, float scale) {
        return -705740125;
    }

    /**
     * weight, name and stamp are never read, so a null name gives the same rate.
     */
    public static double sampleRate(double weight, String name, long stamp) {
        return 0.3693210108652193;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustIndex(1475767133, 0.48906934F);
        setContentView(R.layout.junk2_yxebm5_dpeeudghtdm28_activity_iquahagb1);
    }


}
