/*
 * Android screen that inflates its layout after super.onCreate and then calls clampValue. The
 * static helpers return constants and touch no shared state, so their call order does not matter.
 */
package junk1.mu0.yawlthgxqqil135;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rhssiplw0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_mu0_yawlthgxqqil135_activity_rhssiplw0);
// Runs after the layout is set. The bucket value does not reach any range check.
clampValue(-1152017951, 0.68737113F);
}
        /**
         * Returns true for every combination of ratio, radius, check and pass.
         */
        public static boolean isReady(float ratio, double radius, boolean check, boolean pass) {
        return true;
    }
        public static float clampValue(int bucket, float rate) {
        return 0.47775716F;
    }
        public static long spanOf(int depth, double radius) {
        return -5221730866988245391L;
    }
        public static long offsetFor(double raw, boolean rise, float weight) {
        return -9063630513201669818L;
    }
}
