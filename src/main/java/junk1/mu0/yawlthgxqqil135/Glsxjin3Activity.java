/*
 * Android screen that calls fetchRate after super.onCreate and then inflates its layout. Its five
 * static helpers return constants and use no fields, so none depends on another having run.
 */
package junk1.mu0.yawlthgxqqil135;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Glsxjin3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// fetchRate has no side effects, so calling it before setContentView does not change what is
// shown.
fetchRate();
setContentView(R.layout.junk1_mu0_yawlthgxqqil135_activity_glsxjin3);
}
        public static float scoreDelta(float rate, double wave, String move) {
        return 0.42469168F;
    }
        public static double sampleLevel(int width, boolean horizontal, String tag) {
        return 0.7170278780575587;
    }
        public static double ratioFor(long grid, int level) {
        return 0.42303537632027477;
    }
        public static double fetchRate() {
        return 0.7586897743740136;
    }
        /**
         * Returns the same int for any seed and checko.
         */
        public static int countMoves(long seed, boolean checko) {
        return 118727309;
    }
}
