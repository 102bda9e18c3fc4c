/*
 * Screen that calls scaleRatio with two long values and then inflates its layout; scaleRatio
 * returns a fixed float whatever x and y are, and applyShift does nothing.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RatioActivity extends Activity {
    public static float scaleRatio(long x, long y) { return 0.02888769f; }

    public static void applyShift(long offset, boolean forward) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(5774712379971785039L, 696212113152507350L);
        setContentView(R.layout.junk5_gf8_waovvwkvutrf84_activity_topopane1);
    }
}
