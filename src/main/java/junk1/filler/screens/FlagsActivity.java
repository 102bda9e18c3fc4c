/*
 * Shows a fixed layout on creation, then passes constant arguments to a static helper with an
 * empty body.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class FlagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rikex6_noejygpj125_activity_oabrcbj4);
        setFlags(true, true, 1734907183, true);
    }

    /**
     * Reads none of its parameters and keeps no state.
     */
    public static void setFlags(boolean firstFlag, boolean secondFlag, int index, boolean thirdFlag){
        /* do nothing */
    }
}
