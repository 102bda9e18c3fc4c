/*
 * Calls computeTotal with a fixed baseline, tag and ratio, ignores the result and then inflates
 * its layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class TotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeTotal(-3571438180463639083L, "sbtod", 0.7204432364998401d);
        setContentView(R.layout.junk0_gb4_dmqlioqes9_activity_rkesigjd6);
    }

    /**
     * Returns a constant; none of its arguments are read.
     */
    public static long computeTotal(long baseline, String tag, double ratio) {
        return 9156316457275089153L;
    }

}
