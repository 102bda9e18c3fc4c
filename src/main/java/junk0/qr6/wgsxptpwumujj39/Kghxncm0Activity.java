/*
 * An Android screen that calls parseOffset once before inflating its layout; the four static
 * helpers keep no state and ignore their arguments, each returning a constant or nothing.
 */
package junk0.qr6.wgsxptpwumujj39;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kghxncm0Activity extends Activity {

    public static long parseOffset(String token) {
        return 7925555300455753271L;
    }

    public static double measureWeight(boolean includeTax) {
        return 0.340030013839982;
    }

    public static void updateScale(long timestamp, float ratio, int offset) {
    }

    public static void resizeFrame(long timestamp, int width, float height, float ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token passed in has no effect on the returned value.
        parseOffset("tlnplkho");
        setContentView(R.layout.junk0_qr6_wgsxptpwumujj39_activity_kghxncm0);
    }
}
