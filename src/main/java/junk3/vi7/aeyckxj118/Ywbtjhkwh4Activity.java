/*
 * Computes an index from fixed floats and a seed, then sets the layout; both index and order
 * helpers return constants, independent of their arguments.
 */
package junk3.vi7.aeyckxj118;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ywbtjhkwh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex(0.4817583f, 0.4204147f, 2135397742);
        setContentView(R.layout.junk3_vi7_aeyckxj118_activity_ywbtjhkwh4);
    }

    public static int computeIndex(float level, float multiplier, int seed) {
        return 892772295;
    }
    /**
     * A null tag is accepted because it is never read.
     */
    public static int computeOrder(String tag, long state) {
        return 1014740523;
    }
}
