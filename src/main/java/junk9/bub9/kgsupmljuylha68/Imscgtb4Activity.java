/*
 * Activity whose onCreate inflates its layout and then derives a seed that it drops. Each static
 * helper returns one fixed value whatever arguments it gets, and adjustLevel has an empty body.
 */
package junk9.bub9.kgsupmljuylha68;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Imscgtb4Activity extends Activity
{

    public static void adjustLevel(double value, float low, float high,
            int count)
    {
    }

    /**
     * text is never read, so null is accepted.
     */
    public static double computeDensity(int first, int second, String text,
            int third)
    {
return 0.6783005878159654;
    }

    public static int readOffset()
    {
return -286781592;
    }

    public static int readBatchSize()
    {
return -166268655;
    }

    public static long deriveSeed(int count, double value, float ratio)
    {
return 3626844194205339105L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bub9_kgsupmljuylha68_activity_imscgtb4);
        deriveSeed(-1048638626, 0.6747642805730861, 0.012612641F);
    }
}
