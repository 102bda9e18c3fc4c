/*
 * Android screen that calls scoreLevel after super.onCreate and then inflates its layout. Each
 * static helper returns a constant and reads no state.
 */
package junk1.mu0.yawlthgxqqil135;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ovsyhov8Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scoreLevel(2037103410);
setContentView(R.layout.junk1_mu0_yawlthgxqqil135_activity_ovsyhov8);
}
        public static long encodeTag(float weight, String tag) {
        return -3749970452799422640L;
    }
        /**
         * Radius is never read, so any int gives the same double.
         */
        public static double scoreLevel(int radius) {
        return 0.3893197515042891;
    }
        public static double adjustWeight(float base, int curve, double level) {
        return 0.025465167805669764;
    }
}
