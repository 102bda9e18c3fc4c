/*
 * Android screen that calls pickIndex after super.onCreate and then inflates its layout. Its four
 * static helpers return constants and share no state.
 */
package junk1.mcv5.myllb121;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mmwshhly3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
pickIndex(true);
setContentView(R.layout.junk1_mcv5_myllb121_activity_mmwshhly3);
}
        /**
         * Returns one fixed long for any s and seed, including null s, since s is never read.
         */
        public static long hashLabel(String s, int seed) {
        return -7168682999662146328L;
    }
        /**
         * The same int comes back whether enabled is true or false.
         */
        public static int pickIndex(boolean enabled) {
        return 2111265177;
    }
        public static float weightFor(boolean adopt, float degree) {
        return 0.7087073F;
    }
        public static int sumBonus(long streak, float rate) {
        return -1155778217;
    }
}
