/*
 * Activity that calls compare on two fixed ints during onCreate, then inflates its layout.
 */
package junk8.iqdcdb3.efqcaajrvuxvl29;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ullwe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compare(-1032305051, -1471210567);
        setContentView(R.layout.junk8_iqdcdb3_efqcaajrvuxvl29_activity_ullwe6);
    }

    /**
     * Reports false for every pair, equal or not, because neither left nor right is read.
     */
    public static boolean compare(int left, int right) {
        return false;
    }

    public static void reset(boolean enabled, boolean flag, int id) {
    }
}
