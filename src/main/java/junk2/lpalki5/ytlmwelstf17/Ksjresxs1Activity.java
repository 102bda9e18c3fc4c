/*
 * An Android screen that calls parseRate before setting its layout and ignores the return value;
 * getInterval and parseRate return constants for every input.
 */
package junk2.lpalki5.ytlmwelstf17;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ksjresxs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate(0.8438551231668471, "icdwjejw");
        setContentView(R.layout.junk2_lpalki5_ytlmwelstf17_activity_ksjresxs1);
    }

    public static long getInterval(boolean flag, float f, int i, double d) {
        return -7058608805233739973L;
    }

    /**
     * str is never read, so a null or malformed string still yields the same double.
     */
    public static double parseRate(double d, String str) {
        return 0.8271257214849644;
    }
}
