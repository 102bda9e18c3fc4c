/*
 * Sets up one activity: onCreate calls measureDelay with a fixed long, ignores the double it
 * returns, then inflates its layout. The static helpers share no state.
 */
package junk3.acnquh3.ehcqrdau112;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Blpgmq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDelay(-5692906812916136301L);
        setContentView(R.layout.junk3_acnquh3_ehcqrdau112_activity_blpgmq3);
    }

    public static float adjustLevel(boolean enabled,float factor) {
        return 0.0342561F;
    }

    /**
     * threshold is not read by the body, so any value, including zero or a negative, yields the
     * same double.
     */
    public static double measureDelay(long threshold) {
        return 0.3836005398632357;
    }

    public static float toRatio(double value) {
        return 0.40682513F;
    }

    /**
     * Returns true whether input is true or false.
     */
    public static boolean verify(boolean input) {
        return true;
    }
}
