/*
 * Activity that inflates its layout first and then calls gain in onCreate.
 */
package junk8.lawm4.leidch15;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Plbjmp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lawm4_leidch15_activity_plbjmp7);
        gain(0.0908435F, true, 0.9213381145796061, 0.7416930216792198);
    }

    /**
     * Returns a fixed float; the value, the flag and both offsets are ignored.
     */
    public static float gain(float value, boolean enabled, double offset, double offset1) {
        return 0.89985096F;
    }

    /**
     * Gives one string for any label, offset or timestamp, a null label included.
     */
    public static String channel(String label, double offset, long timestamp) {
        return "cqvjbono";
    }
}
