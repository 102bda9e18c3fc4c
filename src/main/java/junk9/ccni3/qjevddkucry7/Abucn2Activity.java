/*
 * Activity that calls one static helper on creation, discards its result and then inflates its
 * layout. All five helpers ignore their arguments and return a fixed constant, so they share no
 * state and can be called in any order.
 */
package junk9.ccni3.qjevddkucry7;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Abucn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadToken();
        setContentView(R.layout.junk9_ccni3_qjevddkucry7_activity_abucn2);
    }

    /**
     * Returns the same negative int for every input; seed, ratio and offset are never read.
     */
    public static int computeLayoutCode(long seed, float ratio, float offset) {
        return -2005301429;
    }

    public static float scaleFactor(double scale) {
        return 0.06677699F;
    }

    public static double computeRatio(long seed, double gain, int trials, long key) {
        return 0.3657190307276029;
    }

    public static long loadToken() {
        return -6064633070773924805L;
    }

    public static long computeSeed(String prefix, int index) {
        return -93844574408824698L;
    }
}
