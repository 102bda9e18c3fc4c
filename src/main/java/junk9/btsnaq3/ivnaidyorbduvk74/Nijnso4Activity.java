/*
 * Activity that sets its layout first and only then calls a static helper; the helpers return
 * fixed numbers whatever they are passed, and applyOptions has an empty body.
 */
package junk9.btsnaq3.ivnaidyorbduvk74;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Nijnso4Activity extends Activity
{

    public static float pickWeight(int index)
    {
return 0.059729695F;
    }

    public static double computeRate(int count, long seed)
    {
return 0.7934421254011074;
    }

    public static double sampleRate()
    {
return 0.9103203270096353;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_btsnaq3_ivnaidyorbduvk74_activity_nijnso4);
        // Runs after setContentView; the returned weight is dropped.
        pickWeight(1121693885);
    }

    public static void applyOptions(int count, long seed, boolean enabled, boolean visible)
    {
    }
}
