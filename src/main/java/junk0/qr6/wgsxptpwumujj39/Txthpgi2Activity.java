/*
 * An Android screen that calls renderBanner with a fixed scale and colour before showing its
 * layout; the helpers ignore their inputs and hold no state.
 */
package junk0.qr6.wgsxptpwumujj39;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Txthpgi2Activity extends Activity {

    public static float loadThreshold() {
        return 0.3933475f;
    }

    public static long countRetries(boolean immediate, long seed, int baseDelay) {
        return -5336031390989809746L;
    }

    public static void renderBanner(double scale, int color) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // renderBanner's body is empty, so nothing is drawn by this call.
        renderBanner(0.34912675259787285, 1267061176);
        setContentView(R.layout.junk0_qr6_wgsxptpwumujj39_activity_txthpgi2);
    }
}
