/*
 * Activity whose three static helpers each return a fixed constant regardless of their arguments;
 * onCreate calls one of them and then inflates its layout.
 */
package junk9.btsnaq3.ivnaidyorbduvk74;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lrsmrd0Activity extends Activity
{

    public static double measureRatio(String text, long seed)
    {
return 0.08116919477316442;
    }

    public static float measureWeight(float ratio, long seed)
    {
return 0.5161339F;
    }

    public static String readTitle(int index)
    {
return "srfyyk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the arguments could not change it.
        measureWeight(0.82662106F, -5636678105760167795L);
        setContentView(R.layout.junk9_btsnaq3_ivnaidyorbduvk74_activity_lrsmrd0);
    }
}
