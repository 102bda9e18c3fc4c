/*
 * Calls adjustValue with a literal double before setting the layout. The remaining static helpers
 * each return a fixed double or string, independent of their arguments.
 */
package junk7.wqyupi7.qouxqauf90;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jvlwvnesw1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adjustValue(0.9104190263419764d);
        setContentView(R.layout.junk7_wqyupi7_qouxqauf90_activity_jvlwvnesw1);
    }

    public static double computeBias(int i, float f) {
        return 0.0954809680924007d;
    }

    /**
     * The body is empty, so calling this from onCreate changes no state.
     */
    public static void adjustValue(double d) {
    }

    public static String buildSummary(double d, int i) {
        return "gnlpkdn";
    }

    /**
     * A null str is accepted, since it is never dereferenced.
     */
    public static double computeScore(String str, int i, float f) {
        return 0.6759381867999578d;
    }
}
