/*
 * Calls one of five static helpers during creation, drops its result and shows the layout; each
 * helper returns its own constant and reads no argument.
 */
package junk8.ojyibu3.dryotgqiyjdpkw42;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jrhotm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBufferSize(900561515,2573261657395853073l);

        setContentView(R.layout.junk8_ojyibu3_dryotgqiyjdpkw42_activity_jrhotm3);
    }

    /**
     * Ignores both arguments.
     */
    public static int getBufferSize(int i, long l) {
        return 1028530075;
    }

    public static int seekPosition(long l, String s, float fl) {
        return 1673690080;
    }

    public static double mixGain(boolean z, double d) {
        return 0.8125975080794253d;
    }

    public static String describeTrack(float fl, float fl1) {
        return "ltfmxbtm";
    }

    /**
     * The key is a constant, so every input combination maps to the same value.
     */
    public static long computeCacheKey(float fl, boolean z, int i, String s) {
        return -6268050050248431486l;
    }

}
