/*
 * Activity showing one layout; verifyKey returns true for any value and key, and codeFor gives one
 * constant for both booleans. onCreate sets the layout, then calls verifyKey and ignores the
 * answer.
 */
package junk2.funoup5.oknvtbjxyadib56;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Dfkjfif2Activity extends Activity
{
    public static boolean verifyKey(long v, String k) { return true; }

    public static int codeFor(boolean m) { return -926364629; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_funoup5_oknvtbjxyadib56_activity_dfkjfif2);
        Dfkjfif2Activity.verifyKey(3040694164217655864L, "dohonwoysk");
    }
}
