/*
 * Calls a static name getter before inflating a fixed layout on creation; each of the three static
 * methods returns a single constant.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class NameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName(0.6153438651925663);
        setContentView(R.layout.junk1_xcxshd8_ikhvsemf136_activity_ybxlmqtck1);
    }

    /**
     * The value argument does not affect the result.
     */
    public static String getName(double value) {
        return "cjpgcv";
    }

    public static long getDelayTime() {
        return -8508788533871949463L;
    }

    public static int getPriority() {
        return 1810799627;
    }
}
