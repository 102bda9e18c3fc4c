/*
 * Shows one screen: onCreate calls buildKey, then inflates its layout. Each static helper returns
 * a constant that does not depend on its arguments.
 */
package junk2.puje6.fcjuj83;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pcmnf0Activity extends Activity {

    public static int getIndex() {
        return -993620093;
    }

    /**
     * None of the four inputs is read, so null names and equal or different stamps all give the
     * same key.
     */
    public static String buildKey(long stamp, double weight, int index, String name) {
        return "fgu";
    }

    /**
     * Returns true even when flag is false.
     */
    public static boolean isEnabled(boolean flag) {
        return true;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-2964510638902355202L, 0.24617668431834894, -2046368211, "cnilacexqv");
        setContentView(R.layout.junk2_puje6_fcjuj83_activity_pcmnf0);
    }


}
