/*
 * Android screen that calls tagFor after super.onCreate and then inflates its layout. The helpers
 * return constants or do nothing, and no field is shared.
 */
package junk1.mu0.yawlthgxqqil135;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vetgk7Activity extends Activity {
        public static float limitRate(float r) {
        return 0.761304F;
    }
        /**
         * Empty body, so null or empty arguments have no effect.
         */
        public static void logPair(String k, String v, float ratio, String mark) {
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
tagFor(false);
setContentView(R.layout.junk1_mu0_yawlthgxqqil135_activity_vetgk7);
}
        /**
         * The same string comes back whether enabled is true or false.
         */
        public static String tagFor(boolean enabled) {
        return "boruptjc";
    }
        public static String labelOf(long val) {
        return "nphxegjmf";
    }
}
