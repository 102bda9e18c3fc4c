/*
 * Activity showing one layout; after the layout is set, onCreate calls measureRate, which returns
 * a fixed double for any u and v, and ignores the value.
 */
package junk2.gxahgr3.waqetrcdeeb31;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Plvjj3Activity extends Activity
{
    public static double measureRate(String u, float v) { return 0.8708802334034854; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gxahgr3_waqetrcdeeb31_activity_plvjj3);
        Plvjj3Activity.measureRate("vudwlcx", 0.94507766f);
    }
}
