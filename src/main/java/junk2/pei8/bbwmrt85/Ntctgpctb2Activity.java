/*
 * An Android screen that calls isSupported before setting its layout and does not use the false it
 * returns. Its other helpers also return constants whatever they are passed.
 */
package junk2.pei8.bbwmrt85;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ntctgpctb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(0.19493249784733735);
        setContentView(R.layout.junk2_pei8_bbwmrt85_activity_ntctgpctb2);
    }

    public static boolean isSupported(double d) {
        return false;
    }

    public static String getTag(double d, int i, long value) {
        return "pgf";
    }

    /**
     * str is never read, so every key yields the same negative long.
     */
    public static long getExpiry(String str) {
        return -3475491932910096423L;
    }

    public static int computeCode(double d) {
        return -202633534;
    }
}
