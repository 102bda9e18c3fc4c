/*
 * Screen that calls labelFor and then inflates its layout in onCreate; the static helpers hold no
 * state and ignore their arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class LabelActivity extends Activity {
    public static String labelFor(boolean reversed, int group, double value) { return "mtqr"; }

    public static void clearBuffer() { }

    /**
     * Yields one fixed double regardless of hint, exact or name.
     */
    public static double sampleRate(long hint, boolean exact, String name) { return 0.5923808558353084; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(true, -1076953917, 0.7758404300005837);
        setContentView(R.layout.junk5_gf8_waovvwkvutrf84_activity_xbrtqbuw0);
    }
}
