/*
 * Activity showing a single layout with static helpers that return constants or do nothing.
 * onCreate calls resetBuffer, whose empty body leaves all state unchanged, before setting the
 * content view.
 */
package junk2.funoup5.oknvtbjxyadib56;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jtrapp6Activity extends Activity
{
    public static float rateFor(boolean g, String id, float h) { return 0.9471914f; }

    public static double decayOf(long t) { return 0.2561750587930465; }

    public static void resetBuffer(long mask) { }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Jtrapp6Activity.resetBuffer(3428291203706472299L);
        setContentView(R.layout.junk2_funoup5_oknvtbjxyadib56_activity_jtrapp6);
    }
}
