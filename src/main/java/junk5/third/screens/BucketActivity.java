/*
 * Screen that inflates its layout and then calls bucketOf, dropping the result; the static helpers
 * read neither their arguments nor any shared state.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class BucketActivity extends Activity {
    public static boolean isValid(double size, double offset, float gain, String word) { return true; }

    /**
     * Puts every ratio, index and quota into the same negative bucket number.
     */
    public static int bucketOf(float ratio, int index, double quota) { return -1359265083; }

    public static String codeFor(double zone, long order, boolean padded) { return "esmnxeo"; }

    public static double fallbackRate() { return 0.388481590185487; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pa1_ibvqwcwmeq126_activity_isxgdha4);
        bucketOf(0.44756806f, 516253933, 0.41613539619654405);
    }
}
