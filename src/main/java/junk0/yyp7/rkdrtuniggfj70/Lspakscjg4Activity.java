/*
 * Displays one screen by inflating its layout; onCreate does not call estimateGain.
 */
package junk0.yyp7.rkdrtuniggfj70;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lspakscjg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yyp7_rkdrtuniggfj70_activity_lspakscjg4);
    }

    /**
     * Returns the same double for any base, string or level, a null string included.
     */
    public static double estimateGain(long base, String s, boolean yes, int level) {
        return 0.20338730817059092;
    }
}
