/*
 * Sets its layout and then calls emitSignal, whose body is empty, so the call changes nothing.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SignalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ilpugt5_foloevyxkdd131_activity_jntbymg5);
        emitSignal("guevkcmur", 0.19602117784438122d, 9044270542034980464L, -1670415570);
    }

    /**
     * Returns one long whatever floats and seed it gets.
     */
    public static long mixValue(float a, float b, float bias, long seed) {
        return -2003883671013600958L;
    }

    /**
     * Constant result for every maxSteps value.
     */
    public static long deriveSeed(int maxSteps) {
        return 4219548070458429996L;
    }

    public static float readVolume() {
        return 0.28269953f;
    }

    public static void emitSignal(String label, double ratio, long seed, int steps) {
    }

    /**
     * Empty body; all arguments are ignored.
     */
    public static void applyLevels(boolean active, int steps, float level, float offset) {
    }

}
