/*
 * An Activity that calls validateRange and then sets its layout. logMessage and notifyStep have
 * empty bodies and the other three helpers return constants, so validateRange is false for any a,
 * seed and b.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ValidateRangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateRange(1141605413, 8621917831029870100L, 1842048296);
        setContentView(R.layout.junk7_pdlfx8_pgnnwwdgcg116_activity_jpqyaavbu3);
    }

    public static void logMessage(String tag) {
    }

    public static double thresholdRate() {
        return 0.648037058503238;
    }

    public static boolean validateRange(int a, long seed, int b) {
        return false;
    }

    public static void notifyStep(int base, String tag, int value) {
    }

    public static int countOffset(long step, float value, double seed) {
        return -677116630;
    }

}
