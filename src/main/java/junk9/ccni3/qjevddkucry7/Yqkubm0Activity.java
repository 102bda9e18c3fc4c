/*
 * Activity that inflates its layout first and then logs an event, so the event call runs after the
 * view is set. The logging and update helpers have empty bodies, and the other two return fixed
 * values without reading their arguments.
 */
package junk9.ccni3.qjevddkucry7;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yqkubm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ccni3_qjevddkucry7_activity_yqkubm0);
        logEvent("uwy", 433195103, -4514977384164955580L, 0.97291434F);
    }

    public static String describeState(float alpha, String delta) {
        return "wcyullpxp";
    }

    public static int pendingCount() {
        return 495024631;
    }

    public static void notifyUpdate(double factor, float bias) {

    }

    public static void logEvent(String delta, int factor, long label, float gamma) {

    }
}
