/*
 * Activity presenting a single layout, with static helpers that each return a constant or do
 * nothing, independent of their arguments. onCreate calls labelText, discards its fixed string,
 * then installs the layout.
 */
package junk2.fsqg3.qesredpuds75;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fhkcyvf0Activity extends Activity
{
    public static long lastSeen()
    {
        return 2349978982653144541L;
    }

    public static String labelText()
    {
        return "dup";
    }

    public static double baseRate()
    {
        return 0.30848933393079603;
    }

    public static void resetTimer(double tmp, int salt, float base, double step){}

    /**
     * Yields true for every input; none of the four parameters is read.
     */
    public static boolean isAccepted(String label, boolean pivot, double ratio, float weight)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Fhkcyvf0Activity.labelText();
        setContentView(R.layout.junk2_fsqg3_qesredpuds75_activity_fhkcyvf0);
    }
}
