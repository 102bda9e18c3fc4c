/*
 * Reads a rate for a fixed value before setting the layout; each of the three static helpers
 * returns a constant, so nothing computed here reaches the screen.
 */
package junk3.xk2.ddwhkplpqkyx57;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bkgdpfc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRate(-1155519884);
        setContentView(R.layout.junk3_xk2_ddwhkplpqkyx57_activity_bkgdpfc2);
    }

    public static int computeTotal(float setting, float active, int tag, String flag) {
        return 156479709;
    }
    public static boolean isActive() {
        return true;
    }
    public static float getRate(int value) {
        return 0.8781865f;
    }
}
