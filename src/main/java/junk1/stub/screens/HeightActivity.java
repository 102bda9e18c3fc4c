/*
 * Calls a static height getter before inflating a fixed layout on creation; both static methods
 * return a fixed number.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class HeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeight();
        setContentView(R.layout.junk1_xcxshd8_ikhvsemf136_activity_xpnqkh7);
    }

    public static float getHeight() {
        return 0.3717751f;
    }

    /**
     * Text is never dereferenced, so null is accepted.
     */
    public static int computeIndex(float first, double value, float second, String text) {
        return 1699711746;
    }
}
