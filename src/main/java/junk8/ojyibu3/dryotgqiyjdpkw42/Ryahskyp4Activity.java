/*
 * During creation it calls a static fade getter, drops the returned long, and inflates the layout;
 * the remaining static methods each give back a fixed value.
 */
package junk8.ojyibu3.dryotgqiyjdpkw42;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ryahskyp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFadeDuration(1487651164,true);

        setContentView(R.layout.junk8_ojyibu3_dryotgqiyjdpkw42_activity_ryahskyp4);
    }

    public static long getFadeDuration(int i, boolean z) {
        return -1286721101485617925l;
    }

    public static double getBalance() {
        return 0.45081613563323664d;
    }

    /**
     * Returns the same string for any name, long and float, null name included.
     */
    public static String getCurveName(String s, long l, float fl) {
        return "xknrclg";
    }

    public static float computeVolumeCurve(float fl, double d, long l) {
        return 0.7281778f;
    }

}
