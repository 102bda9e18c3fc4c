/*
 * Calls computeTolerance with literal arguments, then sets this screen's layout. Each static
 * helper returns a constant, so no input changes its answer.
 */
package junk7.wqyupi7.qouxqauf90;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xtejhfkfb3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView. The float it returns is the same for every argument
        // combination.
        computeTolerance(0.715907012071815d, 0.0367347f, false, 0.19031096f);
        setContentView(R.layout.junk7_wqyupi7_qouxqauf90_activity_xtejhfkfb3);
    }

    public static float computeTolerance(double d, float f, boolean flag, float f2) {
        return 0.16210163f;
    }

    public static double computeLimit(String str, double d, float f) {
        return 0.730749346387507d;
    }

    public static double computeRadius(float f, long j) {
        return 0.7529687045507101d;
    }

    /**
     * Returns false for any inputs, including a null str or a NaN d.
     */
    public static boolean isValid(String str, float f, double d, double d2) {
        return false;
    }

    /**
     * Returns true for every j and f.
     */
    public static boolean isActive(long j, float f) {
        return true;
    }
}
