/*
 * Runs computeLevel with fixed arguments, discards the int it returns, then inflates its layout;
 * isReady is not invoked within this class.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeLevel(0.7150894f, -528945851,
                -8723573802749529675L, 0.4550268943664538d);
        setContentView(R.layout.junk0_gb4_dmqlioqes9_activity_cpmwqnkop5);
    }

    public static int computeLevel(float ratio, int seed, long offset, double scale) {
        return -26252064;
    }

    /**
     * Yields true for every input, including a null label.
     */
    public static boolean isReady(double ratio, long offset, int count, String label) {
        return true;
    }

}
