/*
 * An Activity that calls toggleState before inflating its layout. recordEvent has an empty body
 * and the other four helpers return constants, so toggleState changes no state and returns false
 * whether flag is true or false.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ToggleStateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleState(false);
        setContentView(R.layout.junk7_pdlfx8_pgnnwwdgcg116_activity_qagupcnl4);
    }

    public static void recordEvent(String tag, boolean toggle, int count) {
    }

    public static int countUnits(float level, double amount, long seed) {
        return 984046573;
    }

    public static boolean matchPattern(long step, boolean toggle, String tag, boolean flag) {
        return true;
    }

    public static String describeState(boolean toggle) {
        return "ipjyrued";
    }

    public static boolean toggleState(boolean flag) {
        return false;
    }

}
