/*
 * Activity displaying a single layout with static helpers that return constants or have empty
 * bodies. Here the layout is set before sampleLevel is called, and that call's result is
 * discarded.
 */
package junk2.fsqg3.qesredpuds75;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vewcdxoq7Activity extends Activity
{
    public static boolean isReady()
    {
        return true;
    }

    public static float sampleLevel(int offset)
    {
        return 0.9774511f;
    }

    public static int pickIndex(int size, int seed, String st)
    {
        return 2026126986;
    }

    /**
     * Empty body: no state is touched, and a null name is accepted.
     */
    public static void clearBuffer(float seed, String name, int offset, double threshold){}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fsqg3_qesredpuds75_activity_vewcdxoq7);
        Vewcdxoq7Activity.sampleLevel(-2032996981);
    }
}
