/*
 * Sets the layout first and only then calls computeMagnitude. None of the four static helpers
 * holds state, and two of them have empty bodies.
 */
package junk7.wqyupi7.qouxqauf90;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Txvccxue5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_wqyupi7_qouxqauf90_activity_txvccxue5);
        // The returned value does not depend on f, f2, d or i.
        computeMagnitude(0.054048f, 0.40319848f, 0.19828311594939496d, 631238780);
    }

    public static void reset() {
    }

    public static double computeMagnitude(float f, float f2, double d, int i) {
        return 0.7877131684571855d;
    }

    /**
     * Any i, negative or zero included, is accepted with no effect.
     */
    public static void updateProgress(int i) {
    }

    public static double computeAverage(int i, int i2, double d) {
        return 0.5202407097328047d;
    }
}
