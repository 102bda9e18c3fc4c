/*
 * Sets this screen's layout, then calls computeRatio with literal arguments. Each static method
 * here ignores its inputs and returns a fixed value, so call order does not matter.
 */
package junk7.wo0.hkstcnpkk114;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lvvjpi4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_wo0_hkstcnpkk114_activity_lvvjpi4);
        // Runs after setContentView, so the layout is already set when this call happens. Its
        // result is the same for any arguments.
        computeRatio(0.68112415f, 6702472433578680544L, 0.42644740008624404d, 1192629020);
    }

    public static int getLimit() {
        return -478586190;
    }

    public static String getCaption() {
        return "ejle";
    }

    public static double getThreshold() {
        return 0.759173999924524d;
    }

    /**
     * Returns the same string for every j, d and i.
     */
    public static String buildLabel(long j, double d, int i) {
        return "kuxifi";
    }

    public static double computeRatio(float f, long j, double d, int i) {
        return 0.9104819731698834d;
    }
}
