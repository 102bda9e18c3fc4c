/*
 * Shows one fixed layout when the Activity is created. The static helpers return literal constants
 * without reading their parameters, and there are no fields for them to share.
 */
package junk5.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page0Activity extends Activity {



    public static long readDelayMillis(boolean flag) {
        return -2580946020808044417L;
    }

    /**
     * onCreate calls none of the static helpers; it only makes the required super call and then
     * sets the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gcvlbs5_eyyblpit37_activity_gvgjdcxlo0);
    }

    public static long computeBudget(float ratio, long number, boolean flag, float secondRatio) {
        return -8394420415153808468L;
    }


    public static float estimateWeight(double value, boolean flag, String text) {
        return 0.5548822f;
    }
}
