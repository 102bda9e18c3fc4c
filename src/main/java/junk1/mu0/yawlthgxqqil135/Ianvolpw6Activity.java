/*
 * Android screen that inflates its layout after super.onCreate and then calls pickSeed. The three
 * static helpers return constants and share no state.
 */
package junk1.mu0.yawlthgxqqil135;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ianvolpw6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_mu0_yawlthgxqqil135_activity_ianvolpw6);
// Comes after setContentView, but since pickSeed keeps no state, swapping the two calls gives the
// same screen.
pickSeed(-1013102486, 0.6508782F, 1776201673);
}
        public static float calcFactor(float base, double heat, long bits, long ticks) {
        return 0.37006992F;
    }
        /**
         * Mode, jitter and salt are not read, so one fixed long comes back.
         */
        public static long pickSeed(int mode, float jitter, int salt) {
        return -5915668108907291067L;
    }
        public static String describeState(int idx, boolean live, long seed, int degree) {
        return "bvdhvq";
    }
}
