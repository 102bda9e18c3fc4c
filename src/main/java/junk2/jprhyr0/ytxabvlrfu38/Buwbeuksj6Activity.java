/*
 * An Android screen that runs one static check and discards its result, then shows its layout;
 * each of its static helpers returns a fixed constant whatever arguments it gets.
 */
package junk2.jprhyr0.ytxabvlrfu38;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Buwbeuksj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // validate returns true for any input and the result is dropped, so changing these
        // arguments has no effect on how the screen is built.
        validate(0.8886839713817736, 1204181035, false, "xwd");
        setContentView(R.layout.junk2_jprhyr0_ytxabvlrfu38_activity_buwbeuksj6);
    }

    public static float getScale(int n) {
        return 0.021633327F;
    }

    public static long getDelayMillis(int n, float f, boolean flag, long value) {
        return 3568189253831509688L;
    }

    public static boolean validate(double d, int i, boolean flag, String str) {
        return true;
    }
}
