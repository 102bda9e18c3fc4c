/*
 * Android screen that calls scaleScore after super.onCreate and then inflates its layout. Each
 * static helper returns a fixed value or does nothing, and no helper reads or writes any shared
 * state.
 */
package junk1.mcv5.myllb121;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Aoneyuejd7Activity extends Activity {
        /**
         * Returns one fixed int whatever base and factor hold.
         */
        public static int scaleScore(int base, float factor) {
        return 162645838;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scaleScore(519793797, 0.9034018F);
setContentView(R.layout.junk1_mcv5_myllb121_activity_aoneyuejd7);
}
        public static float measureRatio(long ticks, double bias, long seed) {
        return 0.94814533F;
    }
        /**
         * Has an empty body, so any ticks value has no effect.
         */
        public static void tickCounter(long ticks) {
    }
        public static String buildLabel(boolean ok, float ratio, long seed) {
        return "hqed";
    }
        public static long computeSeed(boolean enabled, String tag) {
        return 2023668185962786784L;
    }
}
