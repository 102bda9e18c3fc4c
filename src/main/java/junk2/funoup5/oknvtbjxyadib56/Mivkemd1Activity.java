/*
 * Activity showing one layout; blendLevel returns the same float for any base, factor and limit,
 * and onCreate calls it, discards the result, then sets the content view.
 */
package junk2.funoup5.oknvtbjxyadib56;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mivkemd1Activity extends Activity
{
    public static float blendLevel(float base, double factor, double limit) { return 0.79300785f; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Mivkemd1Activity.blendLevel(0.5531415f, 0.593720100463116, 0.12444167199108547);
        setContentView(R.layout.junk2_funoup5_oknvtbjxyadib56_activity_mivkemd1);
    }
}
