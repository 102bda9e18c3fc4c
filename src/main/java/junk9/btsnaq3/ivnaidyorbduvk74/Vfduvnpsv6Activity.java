/*
 * Activity that calls an empty-bodied adjust helper during creation before inflating its layout;
 * its other static helpers each return one fixed value, so stamps and timestamps never change
 * between calls.
 */
package junk9.btsnaq3.ivnaidyorbduvk74;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vfduvnpsv6Activity extends Activity
{

    public static int countSlots()
    {
return -2053036065;
    }

    public static void applyAdjust(double first, float ratio, double second)
    {
    }

    public static long readStamp()
    {
return -3200324699554864739L;
    }

    /**
     * None of the arguments are read.
     */
    public static long deriveTimestamp(float first, long seed, float second)
    {
return 6750272709812350270L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyAdjust(0.6208820662039375, 0.6292723F, 0.7295220191480646);
        setContentView(R.layout.junk9_btsnaq3_ivnaidyorbduvk74_activity_vfduvnpsv6);
    }
}
