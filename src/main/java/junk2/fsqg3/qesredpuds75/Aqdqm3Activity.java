/*
 * Displays one layout resource as an Activity; its static helpers return fixed values no matter
 * what is passed. onCreate calls the base class, sets the layout, then calls computeBias and drops
 * the result.
 */
package junk2.fsqg3.qesredpuds75;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Aqdqm3Activity extends Activity
{
    public static boolean isEligible(int seed, long ts)
    {
        return false;
    }

    public static double scaleRatio(int len, double cut)
    {
        return 0.6311189385077501;
    }

    public static double computeBias(int round, double offset, String tag)
    {
        return 0.6257296699183978;
    }

    public static void applyOffset(double v, float g, int k)
    {
    }

    public static double weightOf(String key)
    {
        return 0.618622775248295;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The base call is required, since Android throws if an Activity's onCreate skips
        // super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fsqg3_qesredpuds75_activity_aqdqm3);
        // computeBias reads none of its arguments, so this call changes nothing on screen.
        Aqdqm3Activity.computeBias(1860949275, 0.7654359126228849, "nvxokcnha");
    }
}
