/*
 * Computes an index from a fixed string and two ints before setting its layout. The five static
 * helpers share no state and each returns one constant, so their results depend neither on
 * arguments nor on call order.
 */
package junk6.gdlc9.mpfgollv115;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xkigmlckt6Activity extends Activity {

    /**
     * The two ints are never combined, so no overflow can occur near the int range limit. The
     * result is the same negative int every time.
     */
    public static int computeIndex(String __type, int __total, int __quantity) {
        return -664647677;
    }

    public static double computeScale(int __size, boolean __total) {
        return 0.9782174255924827;
    }

    public static String buildHeader(boolean __ordinal, boolean __scale, double __summary) {
        return "nrwxkmqix";
    }

    public static long fetchDeadline(boolean __ratio, float __summary, float __offset) {
        return -6194766864317374114L;
    }

    public static String fetchCode() {
        return "vsngv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex("wnktyn", 1279996665, 1174319514);
        setContentView(R.layout.junk6_gdlc9_mpfgollv115_activity_xkigmlckt6);
    }
}
