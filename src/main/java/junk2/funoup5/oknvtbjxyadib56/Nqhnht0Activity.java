/*
 * Activity showing one layout; onCreate calls shiftAmount, which returns a fixed float regardless
 * of reach, turns or salt, and ignores it before setting the layout.
 */
package junk2.funoup5.oknvtbjxyadib56;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Nqhnht0Activity extends Activity
{
    public static float shiftAmount(double reach, int turns, float salt) { return 0.99693537f; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Nqhnht0Activity.shiftAmount(0.5199413912060008, -430416253, 0.024011612f);
        setContentView(R.layout.junk2_funoup5_oknvtbjxyadib56_activity_nqhnht0);
    }
}
