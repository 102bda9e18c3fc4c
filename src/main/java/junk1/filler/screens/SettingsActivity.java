/*
 * Calls a static settings helper before inflating a fixed layout on creation; the helpers either
 * return one fixed constant each or have empty bodies.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SettingsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings("dhnoijuag", true, false, 0.011625161620848812);
        setContentView(R.layout.junk1_rikex6_noejygpj125_activity_fpcpeaq0);
    }

    public static double getFactor(int index) {
        return 0.8802404695597289;
    }

    /**
     * Empty body: the text, both flags and the value are accepted but change nothing.
     */
    public static void applySettings(String text, boolean firstFlag, boolean secondFlag, double value) {
    }

    public static double getThreshold() {
        return 0.22979236840395434;
    }

    public static long getTimeout(float first, float second, float third) {
        return -7293886052737765759L;
    }

    /**
     * Also empty; neither argument is read.
     */
    public static void adjust(double value, int index) {
    }
}
