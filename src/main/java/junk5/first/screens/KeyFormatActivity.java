/*
 * Screen whose onCreate calls formatKey before inflating its layout, discarding the string; each
 * static helper returns a fixed value or does nothing, whatever its arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class KeyFormatActivity extends Activity {
    public static double measureWeight(String name) { return 0.6166072046574447; }

    public static void applyOptions(boolean keep, int count, String mode, String data) { }

    /**
     * Gives the same string for every combination of label, alias, threshold and ratio.
     */
    public static String formatKey(String label, String alias, float threshold, double ratio) { return "ethbnu"; }

    public static int pickId(long time) { return -1582410516; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey("rhviri", "twnvq", 0.082589924f, 0.29490571960115897);
        setContentView(R.layout.junk5_gf8_waovvwkvutrf84_activity_lsnxjnliu6);
    }
}
