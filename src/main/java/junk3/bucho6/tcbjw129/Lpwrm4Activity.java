/*
 * Inflates its layout after calling getRate, whose double result onCreate discards. warmUp and
 * computeIndex are separate static members that onCreate does not call.
 */
package junk3.bucho6.tcbjw129;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lpwrm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRate(9149740890337619958L);
        setContentView(R.layout.junk3_bucho6_tcbjw129_activity_lpwrm4);
    }

    /**
     * The body is empty.
     */
    public static void warmUp() {

    }

    /**
     * count is not read, so any value yields the same double.
     */
    public static double getRate(long count) {
        return 0.6656090215544057;
    }

    /**
     * Returns a fixed int for any inputs.
     */
    public static int computeIndex(int score,double timestamp,String x,long exp) {
        return 2145217075;
    }
}
