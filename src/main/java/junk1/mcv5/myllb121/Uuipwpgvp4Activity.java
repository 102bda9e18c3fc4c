/*
 * Android screen that calls applyDelay after super.onCreate and then inflates its layout. The
 * helpers either have empty bodies or return constants, and no field is shared.
 */
package junk1.mcv5.myllb121;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uuipwpgvp4Activity extends Activity {
        public static double sampleRate() {
        return 0.699159193675276;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
applyDelay(-952071104, 0.4721422862650705);
setContentView(R.layout.junk1_mcv5_myllb121_activity_uuipwpgvp4);
}
        /**
         * Empty body, so neither a negative len nor any rate has an effect.
         */
        public static void applyDelay(int len, double rate) {
    }
        public static void logEvent(double value, String key) {
    }
        public static float baseSpeed() {
        return 0.40403926F;
    }
        /**
         * Returns false for every key and index, null key included.
         */
        public static boolean checkKey(String key, int index) {
        return false;
    }
}
