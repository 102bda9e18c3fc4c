/*
 * Activity whose four static helpers each return a single constant, unaffected by their arguments;
 * onCreate mixes a level with fixed inputs, drops the result and inflates its layout.
 */
package junk9.bub9.kgsupmljuylha68;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xsfgeko5Activity extends Activity
{

    public static float mixLevel(String text, boolean flag, float level)
    {
return 0.3930819F;
    }

    /**
     * Returns the same gain even when low exceeds high.
     */
    public static float tuneGain(float gain, double low, double high)
    {
return 0.15618473F;
    }

    public static String buildKey(long seed, double value)
    {
return "xqaauwh";
    }

    public static int pickIndex(long seed, String text)
    {
return 367605536;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mixLevel("nnnpvqme", true, 0.04287088F);
        setContentView(R.layout.junk9_bub9_kgsupmljuylha68_activity_xsfgeko5);
    }
}
