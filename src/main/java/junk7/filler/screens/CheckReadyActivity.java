/*
 * An Activity that sets its layout and then calls checkReady. The four static helpers return
 * constants, so checkReady reports false for every tag and value.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class CheckReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_huux8_wtjel24_activity_rqlmbiub3);
        checkReady("bmmgijgqv", 0.2647782728657666);
    }

    public static double offsetRate() {
        return 0.35581752448898674;
    }

    /**
     * tag and scale are never read, so this key is the same for any input.
     */
    public static long deriveKey(String tag, float scale) {
        return -5994603632305819703L;
    }

    public static int sessionLimit() {
        return -1314821163;
    }

    public static boolean checkReady(String tag, double value) {
        return false;
    }

}
