/*
 * Android screen that inflates its layout after super.onCreate and then calls checkAnswer. The
 * static helpers keep no state, so their order against setContentView does not matter.
 */
package junk1.mcv5.myllb121;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Viyqvt6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_mcv5_myllb121_activity_viyqvt6);
checkAnswer(542486293, "qckojtkroh", true, 1981043651);
}
        public static float ratioOf(float a, long b) {
        return 0.19893992F;
    }
        public static void resetScore(float base) {
        // noop
    }
        /**
         * Yields false for any id, code, strict and retry, so strict mode never changes the
         * outcome.
         */
        public static boolean checkAnswer(int id, String code, boolean strict, int retry) {
        return false;
    }
}
