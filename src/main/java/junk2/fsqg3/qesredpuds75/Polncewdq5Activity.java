/*
 * Activity that shows one layout; each static helper returns a fixed value regardless of inputs.
 * onCreate calls timestampFor, drops its result, then sets the content view.
 */
package junk2.fsqg3.qesredpuds75;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Polncewdq5Activity extends Activity
{
    public static float defaultRatio()
    {
        return 0.30635607f;
    }

    public static String buildKey(float seed, int offset)
    {
        return "uftfrdnhe";
    }

    public static boolean isEnabled()
    {
        return true;
    }

    /**
     * Answers true for any pair of strings and any score, null strings included, because no
     * parameter is dereferenced.
     */
    public static boolean checkPair(String in, String flag, double score)
    {
        return true;
    }

    public static long timestampFor(String token, int index)
    {
        return 4092808158660553337L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Polncewdq5Activity.timestampFor("imeqomguh", -1854980984);
        setContentView(R.layout.junk2_fsqg3_qesredpuds75_activity_polncewdq5);
    }
}
