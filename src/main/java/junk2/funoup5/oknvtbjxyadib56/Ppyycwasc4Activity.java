/*
 * Activity showing one layout; binCount returns one constant int for any gap and map, and onCreate
 * calls it, drops the value, then sets the content view.
 */
package junk2.funoup5.oknvtbjxyadib56;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ppyycwasc4Activity extends Activity
{
    public static int binCount(double gap, long map) { return 1206618186; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Ppyycwasc4Activity.binCount(0.056561715963379, -5713623568060029833L);
        setContentView(R.layout.junk2_funoup5_oknvtbjxyadib56_activity_ppyycwasc4);
    }
}
