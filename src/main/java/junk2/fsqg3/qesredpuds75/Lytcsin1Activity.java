/*
 * Activity displaying a single layout, plus static helpers that return constants or do nothing,
 * whatever they are passed. onCreate calls scaleFactor and ignores its result before setting the
 * content view.
 */
package junk2.fsqg3.qesredpuds75;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lytcsin1Activity extends Activity
{
    /**
     * Returns one fixed negative int on each call.
     */
    public static int maxRetries()
    {
        return -1374649255;
    }

    public static double computeRatio(long count, double sum, boolean skip, double offset)
    {
        return 0.4853397423870811;
    }

    public static String describeValue(double base, String unit)
    {
        return "swdes";
    }

    public static double scaleFactor(float initial)
    {
        return 0.693901923542995;
    }

    public static void logEvent(boolean val, String token, String tmp, boolean flag)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Lytcsin1Activity.scaleFactor(0.006914556f);
        setContentView(R.layout.junk2_fsqg3_qesredpuds75_activity_lytcsin1);
    }
}
