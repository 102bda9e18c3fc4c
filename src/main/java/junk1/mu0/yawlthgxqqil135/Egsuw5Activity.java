/*
 * Android screen that calls toggleSeed after super.onCreate and then inflates its layout. The four
 * static helpers return fixed longs and share no state, so they can be called in any order.
 */
package junk1.mu0.yawlthgxqqil135;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Egsuw5Activity extends Activity {
        /**
         * Returns the same long for on true or false.
         */
        public static long toggleSeed(boolean on) {
        return -8491421608546005801L;
    }
        public static long mixBits(float a, float b) {
        return -120251163395663079L;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
toggleSeed(false);
setContentView(R.layout.junk1_mu0_yawlthgxqqil135_activity_egsuw5);
}
        public static long hashPair(int k, double w, String tag) {
        return -3817761089850758612L;
    }
        /**
         * Depth is not read, so each call yields one fixed id.
         */
        public static long nextId(int depth) {
        return 7043080168973152928L;
    }
}
