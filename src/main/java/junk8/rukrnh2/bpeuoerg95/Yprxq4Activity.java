/*
 * Calls a static counter with a fixed string and long, discards the count, and displays the
 * layout.
 */
package junk8.rukrnh2.bpeuoerg95;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yprxq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countTrackers("lqmwlaqmx",-5120060399813894096l);

        setContentView(R.layout.junk8_rukrnh2_bpeuoerg95_activity_yprxq4);
    }

    public static long computeToken(boolean z) {
        return -4847900758803188927l;
    }

    /**
     * Empty body; all three arguments are ignored.
     */
    public static void applyPrivacy(double d, boolean z, long l) {

    }

    /**
     * Returns a constant count; neither argument is read.
     */
    public static int countTrackers(String s, long l) {
        return 368496402;
    }

}
