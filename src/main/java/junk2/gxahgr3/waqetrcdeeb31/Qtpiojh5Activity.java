/*
 * Activity that only sets its layout in onCreate; its two static helpers return constant doubles,
 * ignore their arguments, and are not called here.
 */
package junk2.gxahgr3.waqetrcdeeb31;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qtpiojh5Activity extends Activity
{
    public static double accumulate(long tt, double wg) { return 0.7874504776114529; }

    public static double probeValue(long now, boolean up, float gg) { return 0.21311865043210987; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gxahgr3_waqetrcdeeb31_activity_qtpiojh5);
    }
}
