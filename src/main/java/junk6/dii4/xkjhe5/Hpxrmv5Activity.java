/*
 * An activity that calls a static offset helper and then sets its layout. The helpers either
 * return fixed constants or have empty bodies, so none of them read their arguments or change any
 * state.
 */
package junk6.dii4.xkjhe5;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hpxrmv5Activity extends Activity {

    public static boolean checkFlag(boolean a, double s, String c) {
        return true;
    }

    public static double scaleValue(double m, String t, float k) {
        return 0.4803816024288453;
    }

    public static void applyOffsets(double i, float x, float a) {

    }

    public static void adjustLevel(int a, float x) {

    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyOffsets(0.5353142561892339,0.55398923F,0.11264759F);
        setContentView(R.layout.junk6_dii4_xkjhe5_activity_hpxrmv5);

    }
}
