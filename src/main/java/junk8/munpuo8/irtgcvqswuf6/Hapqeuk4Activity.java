/*
 * Sets up a screen by calling a static helper, dropping its result, then inflating the layout.
 */
package junk8.munpuo8.irtgcvqswuf6;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hapqeuk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleTransition("ify",0.3090153561837813d);

        setContentView(R.layout.junk8_munpuo8_irtgcvqswuf6_activity_hapqeuk4);
    }

    /**
     * Returns one fixed value whatever string or number is passed; null is accepted since nothing
     * is read.
     */
    public static double scaleTransition(String s, double d) {
        return 0.10344856516495038d;
    }

    public static boolean isReady(int i) {
        return true;
    }

    public static double computeFrameDelay(String s, long l) {
        return 0.8534674985969475d;
    }

}
