/*
 * Activity with two static helpers that return constants; onCreate calls buildName, ignores the
 * name, and inflates its layout.
 */
package junk9.bub9.kgsupmljuylha68;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Svvas0Activity extends Activity
{

    public static String buildName()
    {
return "luqiujpvw";
    }

    /**
     * The inputs are not read, so every call gives the same result.
     */
    public static double scaleRatio(float ratio, int count, long seed)
    {
return 0.8968080027689588;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildName();
        setContentView(R.layout.junk9_bub9_kgsupmljuylha68_activity_svvas0);
    }
}
