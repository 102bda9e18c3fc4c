/*
 * Shows one screen: onCreate runs the base setup, inflates its layout, then calls scaleRatio. The
 * static helpers ignore their arguments. The non-void ones return fixed literals and the void ones
 * have empty bodies, so they keep no state.
 */
package junk2.puje6.fcjuj83;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cdksh4Activity extends Activity {

    /**
     * Returns the same string for every flag and weight.
     */
    public static String getCode(boolean flag, double weight) {
        return "htlqg";
    }

    /**
     * first, second and factor are never read, so no input can overflow or change the result.
     */
    public static double scaleRatio(int first, int second, double factor) {
        return 0.529957817848523;
    }

    public static void applyOffset(int count, float offset, double delta) {}
    public static void setOpacity(boolean enabled, float alpha) {}
    public static void applyVisibility(boolean visible) {}


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_puje6_fcjuj83_activity_cdksh4);
        // scaleRatio reads none of these arguments and changes nothing, so the screen shows only
        // what the layout defines.
        scaleRatio(1186605587, 1569502044, 0.17319453446685695);
    }


}
