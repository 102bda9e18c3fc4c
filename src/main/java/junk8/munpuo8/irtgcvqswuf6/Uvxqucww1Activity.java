/*
 * Inflates its layout, then calls an empty static reset method; the other static members return
 * fixed values and are not called by this class.
 */
package junk8.munpuo8.irtgcvqswuf6;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uvxqucww1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_munpuo8_irtgcvqswuf6_activity_uvxqucww1);

        resetCrop();
    }

    public static int getCropRatio() {
        return -1543280881;
    }

    public static void resetCrop() {

    }

    /**
     * Reports false for every string, null included.
     */
    public static boolean isCropValid(String s) {
        return false;
    }

}
