/*
 * Activity that runs a range check on fixed arguments, ignores the answer, and then inflates its
 * layout; the static helpers return constants and share no state.
 */
package junk0.qhq8.pijmga53;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xhnavfvaw5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.47873009381804743, 0.7078739F, 5691353087613491585L);
        setContentView(R.layout.junk0_qhq8_pijmga53_activity_xhnavfvaw5);
    }

    public static double scoreWeights(float first, double second, float third, float fourth) {
        return 0.52252523382024;
    }

    /**
     * Returns false for every input; value is not compared against scale or id.
     */
    public static boolean isInRange(double value, float scale, long id) {
        return false;
    }

    public static double estimateRate(float scale) {
        return 0.5021811362919437;
    }
}
