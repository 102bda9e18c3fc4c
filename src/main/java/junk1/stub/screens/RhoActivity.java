/*
 * Calls a static match check with constant strings before inflating a fixed layout on creation;
 * the four static helpers return fixed results or do nothing.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RhoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch("iukoxvrim", "fjluuqk", 2135605907063549508L);
        setContentView(R.layout.junk1_xcxshd8_ikhvsemf136_activity_wsgpqjqpn6);
    }

    /**
     * Gives false even when both strings are equal, as the strings are never compared.
     */
    public static boolean isMatch(String first, String second, long time) {
        return false;
    }

    public static boolean isOpen(long first, long second, float amount, int index) {
        return true;
    }

    public static void setActive(boolean flag) {
    }

    public static double getScore(double value, int index, long time) {
        return 0.7708219801866386;
    }
}
