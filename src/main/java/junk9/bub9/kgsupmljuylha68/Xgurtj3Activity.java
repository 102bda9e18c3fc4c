/*
 * Activity with two static helpers that return fixed numbers whatever text, flag or values they
 * get; onCreate computes a share, drops it, then shows its layout.
 */
package junk9.bub9.kgsupmljuylha68;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xgurtj3Activity extends Activity
{

    public static double estimateCost(float ratio, long seed, String text,
            int count)
    {
return 0.5760985014566262;
    }

    /**
     * Null text is accepted because it is never read.
     */
    public static float computeShare(float ratio, String text, boolean flag,
            double value)
    {
return 0.35632426F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeShare(0.35611403F, "trwbljaya", true, 0.06613655189876222);
        setContentView(R.layout.junk9_bub9_kgsupmljuylha68_activity_xgurtj3);
    }
}
