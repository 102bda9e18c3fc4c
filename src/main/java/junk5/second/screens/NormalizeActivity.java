/*
 * Screen that calls normalize on one sample double and then inflates its layout; the result is
 * ignored.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class NormalizeActivity extends Activity {
    public static double penalty(String hint, long rank, float level, boolean keep) { return 0.2398037407960978; }

    public static double bonusFor(float score, double extra, boolean positive, double base) { return 0.12428877174449726; }

    /**
     * Maps every input to the same constant, so for example 0.78 and 5.0 both give the identical
     * double.
     */
    public static double normalize(double value) { return 0.9746316692893265; }

    public static double baseScore(boolean lenient, String reason, float bias) { return 0.5657042181914527; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalize(0.7842929127888696);
        setContentView(R.layout.junk5_hlnu5_ayachuluf107_activity_brxbngo6);
    }
}
