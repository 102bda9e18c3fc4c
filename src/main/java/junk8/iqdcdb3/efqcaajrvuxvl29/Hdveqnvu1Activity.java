/*
 * Activity that calls setLevel with a fixed count during onCreate, then inflates its layout. The
 * static helpers ignore any arguments, return fixed values or do nothing, and keep no state
 * between calls.
 */
package junk8.iqdcdb3.efqcaajrvuxvl29;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hdveqnvu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLevel(-1529193850);
        setContentView(R.layout.junk8_iqdcdb3_efqcaajrvuxvl29_activity_hdveqnvu1);
    }

    public static int setLevel(int retries) {
        return 567496731;
    }

    public static String label() {
        return "nqvctgr";
    }

    public static void report(String token, double factor, double offset) {
    }
}
