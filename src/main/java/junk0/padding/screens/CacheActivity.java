/*
 * Calls clearCache, which does nothing, before setting its content view.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class CacheActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        clearCache();

        setContentView(R.layout.junk0_grhqnu6_hmxhobbqlgilg108_activity_rbmvtkm3);
    }

    /**
     * Returns a fixed float; delta, limit, samples and label are never read.
     */
    public static float calcOffset(double delta, float limit, int samples, String label) {
        return 0.06567675f;
    }

    /**
     * Gives one constant for any value and label.
     */
    public static double estimateRatio(double value, String label) {
        return 0.17250238180813826d;
    }

    public static String provideLabel() {
        return "lgmfjdovly";
    }

    public static void clearCache() {
    }
}
