/*
 * Shows one screen: onCreate calls computeLimit and then inflates its layout. The two getters and
 * two calculators each return a fixed double or string, ignore any inputs and use no fields.
 */
package junk2.puje6.fcjuj83;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Imowe2Activity extends Activity {

    public static double getThreshold() {
        return 0.5612869638583559;
    }

    public static String getLabel() {
        return "yxuydeeoa";
    }

    /**
     * index, start and end are not read, so any range yields the same double, even one where start
     * is after end.
     */
    public static double computeLimit(int index, long start, long end) {
        return 0.8602001643504754;
    }

    public static double getRatio() {
        return 0.1112811080706384;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long arguments are never combined, so their size cannot cause overflow here.
        computeLimit(-2088048173, -7137953675671229071L, 1623360294613794112L);
        setContentView(R.layout.junk2_puje6_fcjuj83_activity_imowe2);
    }


}
