/*
 * Activity that shows one layout; its static helpers return fixed values and never read their
 * arguments.
 */
package junk2.fsqg3.qesredpuds75;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jwealeaym4Activity extends Activity
{
    public static String tagFor(String name, float tmp, float seed, long ms)
    {
        return "facabkfb";
    }

    public static long elapsedMillis(int code, float dur, float start, int flag)
    {
        return 8111341353194358981L;
    }

    public static int countItems(String name, long mask, int code)
    {
        return 1591304661;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called only for a return value that is discarded; because elapsedMillis ignores its
        // inputs, these argument values change nothing.
        elapsedMillis(1972483795, 0.8445767f, 0.48156244f, -826136180);
        setContentView(R.layout.junk2_fsqg3_qesredpuds75_activity_jwealeaym4);
    }
}
