/*
 * Calls a static weight helper with constant arguments, then inflates a fixed layout on creation.
 * The static members return fixed values and read none of their parameters.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class LambdaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(0.8877732878472283, true, -1309401606810868925L);
        setContentView(R.layout.junk1_rjppu3_drtxiswlg80_activity_tpjjhvvf3);
    }

    public static long getMarker(String text) {
        return -4863531846574134654L;
    }

    public static float getWeight(double value, boolean flag, long time) {
        return 0.42013508f;
    }

    public static double getRatio(boolean flag) {
        return 0.7099697769181051;
    }

    /**
     * True for every time value, including negative ones.
     */
    public static boolean isFlagged(long time) {
        return true;
    }
}
