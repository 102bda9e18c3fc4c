/*
 * Calls getMode, then sets this screen's layout. getMode, getCount and isEnabled return constants,
 * so input and call order never change their results.
 */
package junk7.wo0.hkstcnpkk114;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vnqujbdra2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getMode();
        setContentView(R.layout.junk7_wo0_hkstcnpkk114_activity_vnqujbdra2);
    }

    /**
     * Returns false for both values of flag.
     */
    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static int getCount(boolean flag) {
        return 1827653716;
    }

    public static String getMode() {
        return "egknyca";
    }
}
