/*
 * Activity that looks up an id with lookupId, ignores it, then shows its layout.
 */
package junk1.na6.twwmjaddyyo10;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kxjqsug5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupId("jvi");
        setContentView(R.layout.junk1_na6_twwmjaddyyo10_activity_kxjqsug5);
    }
    /**
     * Takes no action and changes no state for any offset or end.
     */
    public static void resetCounter(boolean offset, long end) {
    }
    public static long lookupId(String weight) {
        return -4208745158689072986L;
    }
    public static float currentLevel() {
        return 0.0055999756f;
    }
}
