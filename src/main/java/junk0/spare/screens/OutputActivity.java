/*
 * Sets its layout and then calls scaleOutput with fixed arguments, dropping the double it returns.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class OutputActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ilpugt5_foloevyxkdd131_activity_etlts3);
        scaleOutput(false, "kratly", -1251164319, 0.3018258469369043d);
    }

    /**
     * Returns a constant for any key, base or factor, including a null key.
     */
    public static double scaleOutput(boolean active, String key, int base, double factor) {
        return 0.04091845275595607d;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * No input; returns the same int every time.
     */
    public static int readLimit() {
        return 1391996085;
    }

    public static String formatStatus(int level, float ratio) {
        return "jqetwncbm";
    }
}
