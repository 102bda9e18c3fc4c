/*
 * Activity with four static helpers that never read their arguments and return fixed values;
 * onCreate runs one helper, drops its string, then sets the content view.
 */
package junk9.btsnaq3.ivnaidyorbduvk74;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mywmurnit7Activity extends Activity
{

    public static String buildCode(float ratio, int count)
    {
return "dmkxcrrsss";
    }

    public static long computeStamp(double value, String first, String second)
    {
return -8679489629490376446L;
    }

    /**
     * Returns true for any input, including null text.
     */
    public static boolean checkFlag(boolean flag, int count, String text,
            int limit)
    {
return true;
    }

    public static String buildMessage(float ratio, String text)
    {
return "wpbmvuqx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The message built here is dropped.
        buildMessage(0.75610894F, "nrrui");
        setContentView(R.layout.junk9_btsnaq3_ivnaidyorbduvk74_activity_mywmurnit7);
    }
}
