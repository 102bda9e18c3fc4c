/*
 * Calls a static check with a constant string before inflating a fixed layout; each static member
 * returns a fixed boolean or float regardless of its arguments.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class StatusActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always gets false here, since isEnabled ignores its text.
        isEnabled("ysvrlpq");
        setContentView(R.layout.junk1_rikex6_noejygpj125_activity_feqxkor2);
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isReady(long first, long second, double value, long third) {
        return true;
    }

    public static float getLevel(String text) {
        return 0.78258973f;
    }

    public static float getSpeed(boolean flag, float amount, String text, double value) {
        return 0.38821805f;
    }

    public static boolean isEnabled(String text) {
        return false;
    }

    public static float getRate(long first, double value, long second) {
        return 0.8091229f;
    }
}
