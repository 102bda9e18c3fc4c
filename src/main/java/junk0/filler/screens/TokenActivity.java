/*
 * Calls fetchToken during onCreate, discards the returned long and then sets its content view; the
 * other helpers are not called here.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        fetchToken();

        setContentView(R.layout.junk0_gb4_dmqlioqes9_activity_ufkjno0);
    }

    /**
     * Returns false for every combination of the three flags and the ratio.
     */
    public static boolean checkFlags(boolean enabled, double ratio, boolean strict, boolean inverse) {
        return false;
    }

    public static long fetchToken() {
        return -5770002709152447012L;
    }

    public static long mixSeed(int seed, long offset, double ratio, boolean enabled) {
        return -5384822018779484215L;
    }

    /**
     * Returns the same int for any value, null included.
     */
    public static int parseCode(String value) {
        return -1725167100;
    }

    public static float readWeight() {
        return 0.60140765f;
    }
}
