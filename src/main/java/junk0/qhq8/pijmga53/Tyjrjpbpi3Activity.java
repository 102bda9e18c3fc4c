/*
 * Activity that computes a weight from three fixed strings, ignores it, and then inflates its
 * layout. Each static helper returns a constant and reads none of its parameters.
 */
package junk0.qhq8.pijmga53;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tyjrjpbpi3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("jmetknvj", "ckljmigknd", "gumdiup");
        setContentView(R.layout.junk0_qhq8_pijmga53_activity_tyjrjpbpi3);
    }

    /**
     * Returns false for every pair, even when first equals second.
     */
    public static boolean compareCodes(int first, int second) {
        return false;
    }

    public static float weighValue(String text, long id, double ratio) {
        return 0.8330382F;
    }

    public static double readOffset() {
        return 0.13234206190164033;
    }

    /**
     * Returns one fixed double whatever strings are passed.
     */
    public static double computeWeight(String first, String second, String third) {
        return 0.18090971689538138;
    }
}
