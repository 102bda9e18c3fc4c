/*
 * Shows one screen. onCreate calls scaleValue, drops its result and then sets the layout. The
 * other static helpers each return a fixed value and hold no state.
 */
package junk3.acnquh3.ehcqrdau112;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Baugk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned float is thrown away, so this call has no effect on the screen set up
        // below.
        scaleValue(-1635482797227181440L,false,0.450124398270181,"akbpo");
        setContentView(R.layout.junk3_acnquh3_ehcqrdau112_activity_baugk1);
    }

    public static String formatLabel(int i, long j) {
        return "ijkj";
    }

    public static long getTimestamp() {
        return 8354401049648638035L;
    }

    /**
     * None of the four parameters is read, so the result is the same constant for any input.
     */
    public static float scaleValue(long seed,boolean condition,double ratio,String name) {
        return 0.82288134F;
    }

    public static boolean isReady(long x,int i) {
        return true;
    }

    public static long checkStatus(String name,boolean value,int count) {
        return -8019982068457696623L;
    }
}
