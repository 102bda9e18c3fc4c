/*
 * Activity that inflates its layout first and only then calls an empty static preparation hook;
 * the remaining helpers return constants regardless of input.
 */
package junk0.kqasxn5.cjuywsldjfvti128;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qxyhuaic2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kqasxn5_cjuywsldjfvti128_activity_qxyhuaic2);
        prepare();
    }

    public static boolean isVisible(int state) {
        return true;
    }

    /**
     * Returns a fixed long; start, end, factor and steps are not read.
     */
    public static long computeDelay(long start, long end, double factor, int steps) {
        return -8474539588869714392L;
    }

    public static void prepare() {

    }
}
