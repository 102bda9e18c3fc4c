/*
 * Android screen that calls mixRatio after super.onCreate and then inflates its layout.
 */
package junk1.mu0.yawlthgxqqil135;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oevng4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mixRatio(3001978799077102197L, -6697377611479346734L);
setContentView(R.layout.junk1_mu0_yawlthgxqqil135_activity_oevng4);
}
        /**
         * Returns one fixed float whatever a and b are, so no overflow from combining them can
         * arise.
         */
        public static float mixRatio(long a, long b) {
        return 0.3487671F;
    }
}
