/*
 * An Activity that sets its layout and then calls computeStamp. The value-returning helpers each
 * yield a constant and the void helpers have empty bodies, so no call here keeps or changes state.
 */
package junk7.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ComputeStampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tve0_lfwpbnsj72_activity_eurmwvmw2);
        // Runs after setContentView, and its constant result is not stored.
        computeStamp("ydsovrkypc", -5030071763319690755L, 0.9046265f);
    }

    public static void noteLevel(float ratio) {
    }

    public static long computeStamp(String label, long millis, float level) {
        return 3404570796971049650L;
    }

    public static int scoreDelta(double amount, double seed) {
        return 737468858;
    }

    public static void clearBuffer() {
    }

    public static void pushFlag(boolean toggle, float value) {
    }

}
