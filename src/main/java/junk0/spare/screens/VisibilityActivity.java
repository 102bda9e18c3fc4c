/*
 * Calls updateVisibility(false), which has an empty body, before inflating its layout.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class VisibilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        updateVisibility(false);

        setContentView(R.layout.junk0_ilpugt5_foloevyxkdd131_activity_avtfcfwwx7);
    }

    /**
     * Returns a fixed string whatever seed is passed.
     */
    public static String buildTag(long seed) {
        return "tcaxdawjp";
    }

    public static void updateVisibility(boolean visible) {
    }
}
