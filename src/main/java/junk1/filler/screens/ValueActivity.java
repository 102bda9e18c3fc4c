/*
 * Calls a static getter before inflating a fixed layout on creation; both static methods return a
 * fixed double.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseValue();
        setContentView(R.layout.junk1_rikex6_noejygpj125_activity_jursarvd3);
    }

    /**
     * Ignores both strings, so null or empty input gives the same score.
     */
    public static double getMatchScore(String first, String second) {
        return 0.45690370005869485;
    }

    public static double getBaseValue() {
        return 0.4034727110229558;
    }
}
