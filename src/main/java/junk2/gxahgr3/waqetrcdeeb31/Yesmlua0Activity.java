/*
 * Activity showing one layout; onCreate calls applyFlags, whose body returns immediately without
 * reading m, n or o, and then sets the content view.
 */
package junk2.gxahgr3.waqetrcdeeb31;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yesmlua0Activity extends Activity
{
    public static void applyFlags(int m, int n, boolean o) { return ; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Yesmlua0Activity.applyFlags(801487977, -547970459, false);
        setContentView(R.layout.junk2_gxahgr3_waqetrcdeeb31_activity_yesmlua0);
    }
}
