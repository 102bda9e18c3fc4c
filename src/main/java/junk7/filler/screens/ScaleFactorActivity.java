/*
 * An Activity that calls scaleFactor before setting its layout. combineCodes and scaleFactor
 * return constants and reset does nothing, so the order of calls among them does not matter.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ScaleFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.37130994f);
        setContentView(R.layout.junk7_huux8_wtjel24_activity_kihtbqrgr0);
    }

    public static long combineCodes(int code1, int code2) {
        return 7309358318457625796L;
    }

    public static void reset() {
    }

    public static float scaleFactor(float factor) {
        return 0.62079626f;
    }

}
