/*
 * Only restores its state and inflates its layout; onCreate calls none of the static helpers.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class HeaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ilpugt5_foloevyxkdd131_activity_fnyksqwk6);
    }

    /**
     * Returns the same fixed string on every call.
     */
    public static String provideHeader() {
        return "kydflludlp";
    }

    public static float sampleLevel(double ratio, long offset, double delta, long reference) {
        return 0.8047491f;
    }

    /**
     * Fixed double whatever the flags and bias.
     */
    public static double measureRatio(boolean active, boolean invert, float bias) {
        return 0.641848394105928d;
    }
}
