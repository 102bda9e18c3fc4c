/*
 * Attaches one fixed layout in onCreate before the screen appears. Each static helper returns a
 * literal constant without reading its arguments, so no values pass between the helpers and the
 * screen.
 */
package junk5.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page1Activity extends Activity {



    public static long pickSeed(long number, float ratio, boolean flag) {
        return 7533591970313013687L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to be called here; leaving it out makes the
        // platform throw SuperNotCalledException when the Activity starts.
        super.onCreate(savedInstanceState);
        pickSeed(4300822353191420155L, 0.5236796f, true);
        setContentView(R.layout.junk5_bguov7_hutrxlx77_activity_jverp1);
    }

    public static float scaleValue(long number) {
        return 0.9121116f;
    }


    public static boolean isEnabled(String text) {
        return false;
    }
}
