/*
 * Activity whose static helpers return constants; onCreate queries isEnabled, ignores the answer,
 * and sets the layout regardless.
 */
package junk9.btsnaq3.ivnaidyorbduvk74;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ribrvr2Activity extends Activity
{

    public static long generateToken()
    {
return -4935138454943649926L;
    }

    /**
     * False for every ratio, so any caller that branches on it always takes the disabled path.
     */
    public static boolean isEnabled(float ratio)
    {
return false;
    }

    public static float readWeight()
    {
return 0.2599979F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isEnabled(0.8595242F);
        setContentView(R.layout.junk9_btsnaq3_ivnaidyorbduvk74_activity_ribrvr2);
    }
}
