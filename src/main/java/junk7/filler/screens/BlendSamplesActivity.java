/*
 * An Activity that calls blendSamples and then sets its layout. All five static helpers return
 * constants, so joinTokens, trimPrefix and formatRange hand back fixed strings rather than text
 * built from their inputs.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class BlendSamplesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendSamples(-775468020, 0.33153915f, 0.52178687f);
        setContentView(R.layout.junk7_huux8_wtjel24_activity_sgthwqr1);
    }

    public static String joinTokens(String left, String right) {
        return "oljkhkglu";
    }

    /**
     * key is never read, so a null key returns the same string as any other.
     */
    public static String trimPrefix(String key) {
        return "mrmcoymev";
    }

    public static String formatRange(float low, double high) {
        return "owdquoxh";
    }

    public static float blendSamples(int value, float ratio, float value2) {
        return 0.7664829f;
    }

    public static int levelCount() {
        return 1061916169;
    }

}
