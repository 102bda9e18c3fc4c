/*
 * Activity that shows one layout; onCreate calls flagWeight, which returns a fixed float for
 * either flag, and ignores the result before setting the content view.
 */
package junk2.fsqg3.qesredpuds75;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cypeltf6Activity extends Activity
{
    public static float flagWeight(boolean flag)
    {
        return 0.98212636f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Cypeltf6Activity.flagWeight(true);
        setContentView(R.layout.junk2_fsqg3_qesredpuds75_activity_cypeltf6);
    }
}
