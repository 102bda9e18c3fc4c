/*
 * Android screen that runs super.onCreate, inflates its layout and then calls readRatio. Both
 * static helpers return fixed values and touch no fields.
 */
package junk1.mcv5.myllb121;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Faaoa2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_mcv5_myllb121_activity_faaoa2);
readRatio();
}
        /**
         * The result does not depend on idx, total or reverse.
         */
        public static long pickSlot(int idx, long total, boolean reverse) {
        return -6834317243726638129L;
    }
        public static double readRatio() {
        return 0.7748447071179131;
    }
}
