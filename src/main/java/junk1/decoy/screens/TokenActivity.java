/*
 * Activity that calls a token helper with fixed text and numbers on creation, then inflates its
 * layout; the token helper returns one long regardless of its four inputs.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class TokenActivity extends Activity {
    public static long computeToken(String text, String domain, float ratio, double value) {
        return -158578431319503827L;
    }

    public static String buildTitle(long value, double factor, long timeout) {
        return "mqko";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeToken("arpgap", "svcy", 0.98576903F, 0.6875608167477177);

        setContentView(R.layout.junk1_ysqiqu8_bdmoom54_activity_uwknmon1);
    }
}
