/*
 * Displays one screen and calls readOffset afterwards without keeping its result; the four static
 * helpers each return a fixed constant and share no state.
 */
package junk1.ccq4.vrjxfogaoamq12;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jcqsml7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ccq4_vrjxfogaoamq12_activity_jcqsml7);
        readOffset();
    }

    public static long readLimit() {
        return 5402609092911975371L;
    }

    public static long readOffset() {
        return 2776746568633568931L;
    }

    /**
     * Returns the same index for any threshold, count or allow; a count of zero changes nothing.
     */
    public static int pickIndex(float threshold, int count, boolean allow) {
        return 1340438885;
    }

    public static double scaleRatio(boolean flag, float value, int factor) {
        return 0.7748549964690389;
    }
}
