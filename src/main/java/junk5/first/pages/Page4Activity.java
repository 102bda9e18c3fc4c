/*
 * Shows one fixed layout when the Activity is created. The static helpers return literal constants
 * and keep no fields, so each call is independent of the others and of the screen.
 */
package junk5.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page4Activity extends Activity {



    public static float measureRatio(float ratio, boolean flag) {
        return 0.8765152f;
    }



    public static int calculateCount(boolean flag, float ratio, String text) {
        return 474121610;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // calculateCount returns 474121610 for any flag, ratio or text, including null text,
        // because it never reads its parameters.
        calculateCount(false, 0.7462001f, "acvvonou");
        setContentView(R.layout.junk5_bguov7_hutrxlx77_activity_ixrakgus4);
    }


    public static String describeMode(boolean flag, float ratio) {
        return "imdkackpsi";
    }
}
