/*
 * Calls a static scoring helper with constant strings before inflating a fixed layout; both static
 * methods return fixed values without reading their inputs.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("rencwga", "noebgln", 0.18562418f, false);
        setContentView(R.layout.junk1_rjppu3_drtxiswlg80_activity_pgxnqnwr1);
    }

    public static String getLabel(float amount, long time, String text) {
        return "norws";
    }

    /**
     * Neither string is dereferenced, so null input is accepted.
     */
    public static double computeScore(String first, String second, float amount, boolean flag) {
        return 0.7793562356873619;
    }
}
