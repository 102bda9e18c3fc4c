/*
 * Android screen that runs super.onCreate, calls mapAngle and then inflates its layout. Each
 * helper returns a constant and keeps no state.
 */
package junk1.mcv5.myllb121;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ksanwsm1Activity extends Activity {
        public static long chooseTimeout(boolean debug) {
        return 1025876309502518070L;
    }
        public static float measureWeight() {
        return 0.8447491F;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mapAngle(0.3203172248581593);
setContentView(R.layout.junk1_mcv5_myllb121_activity_ksanwsm1);
}
        /**
         * Ignores rad and returns the same double on every call, so the call before setContentView
         * changes nothing on screen.
         */
        public static double mapAngle(double rad) {
        return 0.1040391134542421;
    }
}
