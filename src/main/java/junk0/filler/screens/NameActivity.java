/*
 * Calls provideName during onCreate, ignores the returned string and then sets its layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class NameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        provideName();
        setContentView(R.layout.junk0_gb4_dmqlioqes9_activity_tllrqbknm7);
    }

    /**
     * Has an empty body, so calling it has no effect whatever the arguments.
     */
    public static void applyUpdate(long stamp, boolean enabled, String tag, long offset) {
    }

    public static String provideName() {
        return "ndash";
    }

}
