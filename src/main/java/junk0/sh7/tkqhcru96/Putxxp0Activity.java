/*
 * An Android screen that calls elapsedRatio before showing its layout; the timer helpers keep no
 * state between calls, so startTimer has no effect on remainingFraction, timerTicks or timerLabel,
 * each of which returns a constant.
 */
package junk0.sh7.tkqhcru96;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Putxxp0Activity extends Activity {

    public static float remainingFraction(double total, double elapsed, String phase) {
        return 0.76551545f;
    }

    public static long timerTicks(int target, long expected) {
        return 406001411911592084L;
    }

    public static String timerLabel() {
        return "qothyukgs";
    }

    public static void startTimer(String mode) {
    }

    public static double elapsedRatio(int startPriority, int candidatePriority) {
        return 0.5535468029296334;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both priorities are ignored, and the ratio is discarded.
        elapsedRatio(-1449380927, 641664829);
        setContentView(R.layout.junk0_sh7_tkqhcru96_activity_putxxp0);
    }
}
