/*
 * Activity that scales a value through a static helper, discards the result, and then inflates its
 * layout; each helper returns a fixed value and keeps no state.
 */
package junk0.qhq8.pijmga53;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Saohcyq6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.9876634F, -531192264);
        setContentView(R.layout.junk0_qhq8_pijmga53_activity_saohcyq6);
    }

    /**
     * Returns one fixed float for any factor and index.
     */
    public static float scaleValue(float factor, int index) {
        return 0.309416F;
    }

    public static String renderText(float scale, long id, int index) {
        return "bfyr";
    }

    public static float readRatio() {
        return 0.9589004F;
    }
}
