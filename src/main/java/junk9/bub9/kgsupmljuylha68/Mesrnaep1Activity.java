/*
 * Activity whose four static helpers return fixed numbers without reading their parameters;
 * onCreate computes a limit from constant inputs, drops it, and then sets the layout.
 */
package junk9.bub9.kgsupmljuylha68;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mesrnaep1Activity extends Activity
{

    /**
     * The result is negative for every input and does not vary with ratio, seed, value or count.
     */
    public static int computeLimit(float ratio, long seed, double value,
            int count)
    {
return -29671040;
    }

    public static int pickCount(int count, boolean flag, float ratio,
            String text)
    {
return 1539041136;
    }

    public static int selectPriority(boolean flag, float ratio)
    {
return 541540060;
    }

    public static double baseWeight()
    {
return 0.2356461315142303;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeLimit(0.6582615F, -6848391258900804238L, 0.40338871792257924,
                981177170);
        setContentView(R.layout.junk9_bub9_kgsupmljuylha68_activity_mesrnaep1);
    }
}
