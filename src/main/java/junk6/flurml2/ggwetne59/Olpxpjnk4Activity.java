/*
 * Shows a fixed layout after calling a static level computation whose result is not kept. All five
 * static helpers ignore their inputs and return constants, so calling them in any order gives the
 * same values.
 */
package junk6.flurml2.ggwetne59;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Olpxpjnk4Activity extends Activity {

    public static float computeLevel(int __count, double __index, boolean __scale) {
        return 0.7460445F;
    }

    public static long fetchStamp() {
        return -8277848644736767139L;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns one double regardless of size or depth, even when either is zero or negative.
     */
    public static double measureSpan(int __size, int __depth) {
        return 0.247688345329672;
    }

    public static int fetchIndex() {
        return -1729282727;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(1259702458, 0.10521339991166268, false);
        setContentView(R.layout.junk6_flurml2_ggwetne59_activity_olpxpjnk4);
    }
}
