/*
 * Activity that checks connectivity on creation, ignores the answer and inflates its layout. The
 * connectivity check always returns true and the latency helper returns a constant without reading
 * its inputs.
 */
package junk9.ecg3.pxligdp120;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qobomdk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConnected();
        setContentView(R.layout.junk9_ecg3_pxligdp120_activity_qobomdk2);
    }

    public static boolean isConnected() {
        return true;
    }

    public static double computeLatency(long offset, boolean epsilon, long count) {
        return 0.15705288556799046;
    }
}
