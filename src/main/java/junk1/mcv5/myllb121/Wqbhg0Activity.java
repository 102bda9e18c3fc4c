/*
 * Android screen that calls buildMessage after super.onCreate and then inflates its layout.
 */
package junk1.mcv5.myllb121;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wqbhg0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildMessage(-1886335527, -118948540, 0.17213422F);
setContentView(R.layout.junk1_mcv5_myllb121_activity_wqbhg0);
}
        /**
         * Returns the same string for any code, repeat or ratio, negative values included.
         */
        public static String buildMessage(int code, int repeat, float ratio) {
        return "qlerlba";
    }
}
