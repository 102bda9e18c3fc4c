/*
 * Activity that inflates its layout and afterwards runs a limit check whose result it ignores; the
 * helpers either return constants or have empty bodies.
 */
package junk0.qhq8.pijmga53;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xeqcyrla1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qhq8_pijmga53_activity_xeqcyrla1);
        checkLimit(0.901945F);
    }

    public static void setActive(boolean active) {

    }

    public static String labelFor(String key) {
        return "ads";
    }

    /**
     * Returns true whatever limit is given.
     */
    public static boolean checkLimit(float limit) {
        return true;
    }

    public static void logLabel(String label) {

    }
}
