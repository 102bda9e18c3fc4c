/*
 * Activity showing one layout; its static helpers return constants independent of their arguments.
 * onCreate calls gateOpen, ignores its result, then sets the content view.
 */
package junk2.funoup5.oknvtbjxyadib56;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uayrxngo5Activity extends Activity
{
    public static float sumWeight(float x, long y, long z, long n) { return 0.21199137f; }

    public static boolean checkLimit(float m) { return true; }

    /**
     * Returns false for every n, x and y.
     */
    public static boolean gateOpen(long n, boolean x, long y) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Uayrxngo5Activity.gateOpen(-3852872354738171427L, true, 6999176586915804439L);
        setContentView(R.layout.junk2_funoup5_oknvtbjxyadib56_activity_uayrxngo5);
    }
}
