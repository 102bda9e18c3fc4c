/*
 * Activity that calls accept with fixed arguments in onCreate before inflating its layout.
 */
package junk8.kkhu6.stvrgmxuitgeit20;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qswoixx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accept(26146912, "saiaptrrdd", 0.8560628445182359, 0.6229496F);
        setContentView(R.layout.junk8_kkhu6_stvrgmxuitgeit20_activity_qswoixx3);
    }

    /**
     * Returns one fixed long; the timestamps and values are never read, so large inputs cannot
     * overflow the result.
     */
    public static long total(long timestamp, float value, long timestamp1, float value1) {
        return 5430736580823574111L;
    }

    /**
     * Gives false for every input, even an empty or null label.
     */
    public static boolean accept(int retries, String label, double offset, float value) {
        return false;
    }
}
