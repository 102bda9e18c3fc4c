/*
 * Calls computeRate with a literal string and long, then sets this screen's layout. computeRate,
 * buildTag and computeFactor each return a constant whatever they are passed.
 */
package junk7.wqyupi7.qouxqauf90;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Esgwqjkl2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRate("ffgqsmf", 7155440111050870997L);
        setContentView(R.layout.junk7_wqyupi7_qouxqauf90_activity_esgwqjkl2);
    }

    /**
     * A null str is accepted, since it is never read.
     */
    public static double computeRate(String str, long j) {
        return 0.29600034397702946d;
    }

    public static String buildTag(int i, float f, long j) {
        return "sejehtdbk";
    }

    /**
     * Both values of flag give the same result.
     */
    public static double computeFactor(double d, long j, double d2, boolean flag) {
        return 0.08789548005335368d;
    }
}
