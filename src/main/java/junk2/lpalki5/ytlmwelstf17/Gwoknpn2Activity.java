/*
 * An Android screen that calls getMaxRetries, discards the result, then sets its layout; the other
 * static helpers return constants, and logValue does nothing.
 */
package junk2.lpalki5.ytlmwelstf17;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gwoknpn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxRetries();
        setContentView(R.layout.junk2_lpalki5_ytlmwelstf17_activity_gwoknpn2);
    }

    public static float getMargin(double d, boolean flag) {
        return 0.42371136F;
    }

    /**
     * The constant is negative, so any caller that uses it as a count gets a value below zero.
     */
    public static int getMaxRetries() {
        return -1043743461;
    }

    public static String getCaption() {
        return "todefxk";
    }

    public static void logValue(double d, int i) {
    }
}
