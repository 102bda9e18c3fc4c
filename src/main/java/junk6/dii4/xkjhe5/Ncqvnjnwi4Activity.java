/*
 * An activity that calls a static span helper with two long bounds and then sets its layout. Every
 * static helper either returns a fixed constant or, for recordEvent, has an empty body, so no
 * result depends on the arguments passed.
 */
package junk6.dii4.xkjhe5;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ncqvnjnwi4Activity extends Activity {

    public static String tagFor(long k, double p) {
        return "lqqimxc";
    }

    public static double weightFor(boolean u, int h, String g, double q) {
        return 0.3939431510757825;
    }

    public static void recordEvent(float start, float end, String h, double weight) {

    }

    public static float measureSpan(double ratio, long from, long to) {
        return 0.9866296F;
    }

    public static boolean checkRange(float q, float s, String z, int y) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureSpan(0.1043432996542013,-6562936511502449964L,1778756161178848281L);
        setContentView(R.layout.junk6_dii4_xkjhe5_activity_ncqvnjnwi4);

    }
}
