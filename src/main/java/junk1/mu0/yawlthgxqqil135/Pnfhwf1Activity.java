/*
 * Android screen that calls hashSegment after super.onCreate and then inflates its layout. All
 * four static helpers return constants and share nothing, so calling them in any order gives the
 * same results.
 */
package junk1.mu0.yawlthgxqqil135;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pnfhwf1Activity extends Activity {
        public static int baseCount() {
        return -448946057;
    }

        public static float blendValue(double b, long span, int cnt, boolean odd) {
        return 0.32704663F;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// hashSegment has no side effects, so passing start or end in either order changes nothing here.
hashSegment(0.2766819558130086, "vcbdid", 0.6413061332237764, true);
setContentView(R.layout.junk1_mu0_yawlthgxqqil135_activity_pnfhwf1);
}
        public static long packCode(String prefix, long span, int cnt, long seed) {
        return -5020609063854311283L;
    }
        /**
         * Returns one fixed long for every start, end, tag and closed, including a null tag.
         */
        public static long hashSegment(double start, String tag, double end, boolean closed) {
        return 306009477136203914L;
    }
}
