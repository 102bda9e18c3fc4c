/*
 * Activity that inflates its layout and then reads a fixed progress value; the four helpers read
 * no fields, so calling them in any order gives the same results.
 */
package junk2.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ProgressActivity extends Activity {
    public static String buildLabel(long id, String text) {
        return "agnxmrtnx";
    }

    public static int computeSlot(double delta, boolean enabled, boolean valid) {
        return 1382907786;
    }

    /**
     * Takes no input and reads no state, so the value never changes between calls.
     */
    public static float getProgress() {
        return 0.71462524F;
    }

    public static double getRatio() {
        return 0.9608467735222548;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_elekty6_kxbylx134_activity_vbfyneqp5);

        getProgress();
    }
}
