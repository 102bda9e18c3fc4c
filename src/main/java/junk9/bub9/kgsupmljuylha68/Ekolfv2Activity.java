/*
 * Activity that sets its layout, then passes a fixed delay to a static scheduling helper whose
 * body is empty; the remaining helpers return constants.
 */
package junk9.bub9.kgsupmljuylha68;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ekolfv2Activity extends Activity
{

    /**
     * Same value for every key, null included.
     */
    public static int hashKey(String key)
    {
return 308933700;
    }

    public static void scheduleDelay(long delay)
    {
    }

    public static boolean isActive()
    {
return true;
    }

    public static int readRetryCount()
    {
return -890107394;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bub9_kgsupmljuylha68_activity_ekolfv2);
        scheduleDelay(3636392150596163731L);
    }
}
