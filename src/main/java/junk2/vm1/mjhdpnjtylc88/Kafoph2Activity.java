/*
 * Shows one screen: onCreate sets its layout first and then calls logEvent. logEvent's body is
 * empty and the other helpers return constants whatever their arguments, so the call order has no
 * visible effect.
 */
package junk2.vm1.mjhdpnjtylc88;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kafoph2Activity extends Activity {

    /**
     * low and high are not checked against each other, so a reversed pair still returns this
     * value.
     */
    public static long getTimeout(float low, float high) {
        return -2958992716527098223L;
    }

    public static String formatCode(String name, float scale) {
        return "lby";
    }

    /**
     * The body is empty, so nothing is recorded or output for any arguments, and a null name is
     * accepted.
     */
    public static void logEvent(double weight, String name, double value, float scale) {}

    public static int getPriority(double weight, float scale, boolean flag) {
        return -1612332023;
    }


    /**
     * Returns the same long on every call, so it does not advance between calls.
     */
    public static long getSequence() {
        return 88720396175851220L;
    }


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vm1_mjhdpnjtylc88_activity_kafoph2);
        logEvent(0.6507368440480981, "wbjmuukoqa", 0.4204636626136323, 0.34605354F);
    }


}
