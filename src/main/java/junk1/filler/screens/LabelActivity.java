/*
 * Calls a static string helper and then inflates a fixed layout when created; the other static
 * members each return a fixed constant and read none of their parameters.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it cannot depend on any view from the layout.
        formatLabel(0.48353964f, "loktk");
        setContentView(R.layout.junk1_rikex6_noejygpj125_activity_ewilqouv1);
    }

    public static float getScale() {
        return 0.8394359f;
    }

    public static float getOffset(boolean flag) {
        return 0.5288036f;
    }

    public static float getWeight(double first, float amount, double second, boolean flag) {
        return 0.7241358f;
    }

    public static String formatLabel(float amount, String text) {
        return "gbcydsyk";
    }

    public static double getCount(int index, boolean flag) {
        return 0.6624194220702857;
    }
}
