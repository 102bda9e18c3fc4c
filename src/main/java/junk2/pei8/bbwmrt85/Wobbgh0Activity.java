/*
 * An Android screen whose onCreate calls getRate, drops the float, then sets its layout. The other
 * helpers either return constants or, like flushBuffer and scheduleRetry, have empty bodies.
 */
package junk2.pei8.bbwmrt85;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wobbgh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(-452789490, -1805312415821854604L);
        setContentView(R.layout.junk2_pei8_bbwmrt85_activity_wobbgh0);
    }

    public static void flushBuffer(double d) {
    }

    public static long getStartTime(boolean flag) {
        return 4643592078145313761L;
    }

    public static float getRate(int i, long value) {
        return 0.3643914F;
    }

    /**
     * The body is empty, so no retry is scheduled and value is not stored.
     */
    public static void scheduleRetry(long value) {
    }

    public static int computeOffset(long value, String str, double d, long otherValue) {
        return -975942738;
    }
}
