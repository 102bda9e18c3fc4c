/*
 * On creation, runs an enablement check and then sets the activity's layout; both static checks
 * return fixed booleans regardless of input.
 */
package junk3.vcgc0.umufqgkeqk69;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mpidkt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkEnabled((0.10498579651259443d), 1835497716);
        setContentView(R.layout.junk3_vcgc0_umufqgkeqk69_activity_mpidkt4);
    }

    /**
     * Returns false for every level, key and flag, including a null key.
     */
    public static boolean isValidInput(double level, String key, boolean flag) {
        return false;
    }
    public static boolean checkEnabled(double ratio, int count) {
        return true;
    }
}
