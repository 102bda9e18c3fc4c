/*
 * Calls a static reset method with an empty body before inflating a fixed layout; the other
 * helpers are also empty or constant.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk1_xcxshd8_ikhvsemf136_activity_xolusck5);
    }

    public static void reset() {
    }

    public static void clear(){
        /* do nothing */
    }

    /**
     * Returns false for any value.
     */
    public static boolean isLocked(double value) {
        return false;
    }
}
