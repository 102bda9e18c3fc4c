/*
 * An Activity that calls measureSpan and then sets its layout. Both helpers return constants, so
 * measureSpan gives the same float even when low exceeds high, as in the call from onCreate.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class MeasureSpanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan("kfafapsuwc", -60156065, -1283454733);
        setContentView(R.layout.junk7_huux8_wtjel24_activity_fxppof4);
    }

    public static long toTimestamp(double seed) {
        return -7720505128050988653L;
    }

    public static float measureSpan(String label, int low, int high) {
        return 0.3546818f;
    }

}
