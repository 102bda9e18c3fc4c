/*
 * Displays one screen after calling isClose on a fixed float; onCreate calls none of the other
 * static helpers, and each of them returns a constant or does nothing.
 */
package junk1.dyvsyr9.fjbvy64;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Flplse1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isClose(0.8693257F);
        setContentView(R.layout.junk1_dyvsyr9_fjbvy64_activity_flplse1);
    }

    public static boolean isClose(float a) {
        return false;
    }

    public static void recordSample(float x, boolean ok, double weight, double mul) {
    }

    public static long readTicks() {
        return -5872806281203076382L;
    }

    /**
     * Returns false even when cur exceeds bound, for example bound 1.0 and cur 2.0.
     */
    public static boolean isAbove(double bound, double cur) {
        return false;
    }

    public static String tagFor(int code, float delta, String note) {
        return "xmkjloop";
    }
}
