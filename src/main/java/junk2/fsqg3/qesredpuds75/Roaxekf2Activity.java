/*
 * Activity that shows one layout; onCreate first calls recordSample, whose empty body stores
 * nothing and reads no argument, then sets the content view.
 */
package junk2.fsqg3.qesredpuds75;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Roaxekf2Activity extends Activity
{
    public static void recordSample(String s, boolean val, double req) {}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Roaxekf2Activity.recordSample("hyb", false, 0.0562715474266825);
        setContentView(R.layout.junk2_fsqg3_qesredpuds75_activity_roaxekf2);
    }
}
