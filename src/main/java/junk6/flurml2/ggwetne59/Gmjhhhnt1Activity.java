/*
 * Shows a fixed layout on creation and then calls one of several static helpers. Each helper
 * ignores its arguments and either returns a constant or does nothing, so none of them changes the
 * activity.
 */
package junk6.flurml2.ggwetne59;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gmjhhhnt1Activity extends Activity {

    public static void doNothing() {

    }

    public static double scaleRatio(double __depth) {
        return 0.4910944413305256;
    }

    public static double computeWeight() {
        return 0.2903523244318186;
    }

    /**
     * Returns the same string for any arguments, including null strings.
     */
    public static String buildSummary(String __ordinal, long __offset, float __amount, long __label) {
        return "uyasdpe";
    }

    public static String buildLabel(boolean __weight, String __summary, String __offset) {
        return "yfoivge";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs first, as Activity requires, before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_flurml2_ggwetne59_activity_gmjhhhnt1);
        computeWeight();
    }
}
