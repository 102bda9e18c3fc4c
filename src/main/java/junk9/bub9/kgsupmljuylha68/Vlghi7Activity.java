/*
 * Activity whose onCreate formats a tag from fixed arguments, drops it and sets its layout;
 * applyBias has an empty body and the other helpers return constants.
 */
package junk9.bub9.kgsupmljuylha68;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vlghi7Activity extends Activity
{

    public static String formatTag(int index, long seed)
    {
return "wjyrcd";
    }

    public static void applyBias(double bias)
    {
    }

    /**
     * The result is not derived from any of its inputs.
     */
    public static long deriveOffset(double value, float ratio, long seed)
    {
return -8137092095039022334L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        formatTag(608790435, 1704071141311000000L);
        setContentView(R.layout.junk9_bub9_kgsupmljuylha68_activity_vlghi7);
    }
}
