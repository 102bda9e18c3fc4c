/*
 * Inflates its layout and then calls blendValues with fixed arguments, discarding the returned
 * float; the remaining helpers are not called within this class.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_grhqnu6_hmxhobbqlgilg108_activity_fxombms4);
        blendValues("yws", 0.21285838f, 0.8619882f);
    }

    public static boolean isVisible(int target) {
        return false;
    }

    public static float blendValues(String tag, float a, float b) {
        return 0.70575696f;
    }

    public static boolean shouldShow(String key, float score) {
        return false;
    }

    public static void flashIndicator(int index) {
    }

    /**
     * Returns one fixed int whatever size is given, zero or negative included.
     */
    public static int selectIndex(int size) {
        return 604581801;
    }
}
