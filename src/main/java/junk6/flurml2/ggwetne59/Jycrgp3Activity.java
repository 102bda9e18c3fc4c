/*
 * On creation, shows a fixed layout and then calls a static limit getter. All four static helpers
 * ignore their parameters, return fixed values and share no state.
 */
package junk6.flurml2.ggwetne59;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jycrgp3Activity extends Activity {

    public static int computeCount(float __label, String __label2) {
        return 862960859;
    }

    /**
     * The returned constant is negative, so it cannot stand as a count of items.
     */
    public static int fetchLimit() {
        return -1802734930;
    }

    public static double computeRatio(float __scale, int __limit, boolean __token, long __offset) {
        return 0.32395833482637415;
    }

    public static long computeKey(double __summary, float __limit) {
        return 4208018101891074398L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_flurml2_ggwetne59_activity_jycrgp3);
        fetchLimit();
    }
}
