/*
 * Inflates a fixed layout on creation and then calls a static getter that returns a constant
 * float.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rikex6_noejygpj125_activity_ftqsc5);
        getGain();
    }

    /**
     * Gives the same value on every call.
     */
    public static float getGain() {
        return 0.39974046f;
    }
}
