/*
 * Calls a static stamp getter before inflating a fixed layout on creation; the four static helpers
 * each return one fixed value and ignore their arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(false);
        setContentView(R.layout.junk1_rjppu3_drtxiswlg80_activity_ovdatpqd4);
    }

    public static int getIndex(double value, long time) {
        return -1340982512;
    }

    public static long getLimit(long first, boolean flag, long second, float amount) {
        return -1105845312462399803L;
    }

    /**
     * Returns true for any text, time, amount or index, even a null text.
     */
    public static boolean isValid(String text, long time, float amount, int index) {
        return true;
    }

    public static long getStamp(boolean flag) {
        return -286184724363911482L;
    }
}
