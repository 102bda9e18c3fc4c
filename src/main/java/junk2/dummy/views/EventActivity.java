/*
 * Activity that calls an event logging helper with a fixed limit before inflating its layout; the
 * logging helper's body is empty, so no event is recorded anywhere.
 */
package junk2.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class EventActivity extends Activity {
    public static float computeRatio(boolean active, long total, long limit, double ratio) {
        return 0.3173945F;
    }

    public static String buildNote(boolean active, float rate, String domain, float discount) {
        return "ymhmtniyrv";
    }

    /**
     * Returns the same refund for any total, zero and negative totals included.
     */
    public static double computeRefund(long total) {
        return 0.165288544373564;
    }

    public static void logEvent(long limit) {
    }

    public static String buildMemo(double weight, long limit) {
        return "ekcnfgplb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(-5561764216364194731L);

        setContentView(R.layout.junk2_elekty6_kxbylx134_activity_nfive2);
    }
}
