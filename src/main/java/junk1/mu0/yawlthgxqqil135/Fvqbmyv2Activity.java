/*
 * Android screen that calls flagState after super.onCreate and then inflates its layout.
 */
package junk1.mu0.yawlthgxqqil135;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fvqbmyv2Activity extends Activity {
        /**
         * Empty body, so alive and impact have no effect on the screen.
         */
        public static void flagState(boolean alive, float impact) {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
flagState(true, 0.8686811F);
setContentView(R.layout.junk1_mu0_yawlthgxqqil135_activity_fvqbmyv2);
}
        public static String labelFor(boolean on, double w) {
        return "xbxixnsmrn";
    }
}
