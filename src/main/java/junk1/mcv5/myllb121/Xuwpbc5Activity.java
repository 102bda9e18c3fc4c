/*
 * Android screen that calls isEnabled after super.onCreate and then inflates its layout. Each
 * helper returns a constant and reads no state.
 */
package junk1.mcv5.myllb121;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xuwpbc5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isEnabled("omqbwfouy");
setContentView(R.layout.junk1_mcv5_myllb121_activity_xuwpbc5);
}
        public static long computeOffset(long value, float ratio) {
        return -9053527648766217413L;
    }
        public static String formatTitle(String raw) {
        return "ndihfhmoax";
    }
        /**
         * Gives false for any tag, null included, because tag is never read.
         */
        public static boolean isEnabled(String tag) {
        return false;
    }
}
