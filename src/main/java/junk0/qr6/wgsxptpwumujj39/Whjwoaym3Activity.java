/*
 * An Android screen that runs isValidCode once and then shows its layout; the static helpers keep
 * no state and return the same constant on every call, whatever they are passed.
 */
package junk0.qr6.wgsxptpwumujj39;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Whjwoaym3Activity extends Activity {

    public static int batchLimit() {
        return 514743072;
    }

    public static double estimateCost(float desired, int quantity, String codeHint, float cap) {
        return 0.7903764837738297;
    }

    public static long generateNonce() {
        return 7160948638757275931L;
    }

    public static int pickPriority(boolean rush, long deadline, String category, boolean expedite) {
        return 1554861945;
    }

    public static boolean isValidCode(float minRating, String codeHint) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValidCode returns false for any input, and the result is dropped here.
        isValidCode(0.96119726f, "unihd");
        setContentView(R.layout.junk0_qr6_wgsxptpwumujj39_activity_whjwoaym3);
    }
}
