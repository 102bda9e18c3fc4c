/*
 * Activity showing one layout, with three static helpers that each return a constant whatever they
 * receive. onCreate calls stampOf, discards the fixed long it returns, then sets the content view.
 */
package junk2.gxahgr3.waqetrcdeeb31;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fduotw6Activity extends Activity
{
    public static float ratioAt(double theta, long hits, boolean miss, boolean flag) { return 0.7993756f; }

    public static int bucketOf(long t) { return -2033152097; }

    public static long stampOf(double g, int i) { return -2617437036480065151L; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Fduotw6Activity.stampOf(0.18449470742734153, -421290411);
        setContentView(R.layout.junk2_gxahgr3_waqetrcdeeb31_activity_fduotw6);
    }
}
