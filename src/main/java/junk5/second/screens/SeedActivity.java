/*
 * Screen whose onCreate calls seedFor, drops the long it returns, then inflates its layout; all
 * five static helpers return fixed values and share no state.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SeedActivity extends Activity {
    public static long offsetOf(int amount, double scale) { return -6571406271700599042L; }

    public static String nameFor(double quantity) { return "mnmqaw"; }

    public static float ratioOf(double numerator, long total) { return 0.9253968f; }

    public static long tokenId(float weight, String input, float width, int index) { return -139133307162120956L; }

    /**
     * Returns one fixed negative long whether ordered and keep are true or false and whatever mean
     * is.
     */
    public static long seedFor(double mean, boolean ordered, boolean keep) { return -2735046607762852796L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedFor(0.49672547554951973, false, true);
        setContentView(R.layout.junk5_hlnu5_ayachuluf107_activity_xarydv4);
    }
}
