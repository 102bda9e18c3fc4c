/*
 * An Android screen whose onCreate calls one static helper, ignores its result and then shows its
 * layout; every helper returns a fixed value or does nothing, whatever its arguments.
 */
package junk0.qr6.wgsxptpwumujj39;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fgdbcx1Activity extends Activity {

    public static float computeRatio() {
        return 0.8445217f;
    }

    public static void scheduleRefresh(int seconds, float fallback, double threshold) {
    }

    public static String formatTitle(String raw) {
        return "bjfib";
    }

    public static long calculateTimeout(boolean force, String path) {
        return -8868188320644457781L;
    }

    public static void toggleDebug(boolean state) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is discarded, so this call changes nothing the screen uses.
        computeRatio();
        setContentView(R.layout.junk0_qr6_wgsxptpwumujj39_activity_fgdbcx1);
    }
}
