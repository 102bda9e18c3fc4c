/*
 * Calls a static rank helper with constant arguments, then inflates a fixed layout on creation;
 * both static methods return fixed values.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RankActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRank(0.020158964572889237, -188610732, "ccegmt", true);
        setContentView(R.layout.junk1_xcxshd8_ikhvsemf136_activity_enmhfo3);
    }

    public static String getTitle(boolean flag, String text, long time) {
        return "wejih";
    }

    /**
     * None of value, index, text or flag is read.
     */
    public static double getRank(double value, int index, String text, boolean flag) {
        return 0.38871798082474485;
    }
}
