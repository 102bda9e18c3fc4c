/*
 * Activity that shows one layout; after setting it, onCreate calls tallyScore, which returns a
 * fixed int whatever its three arguments, and discards that value.
 */
package junk2.fsqg3.qesredpuds75;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ytnvawktg8Activity extends Activity
{
    public static String tagName()
    {
        return "kxpiitdm";
    }

    public static int tallyScore(float val, int key, float base)
    {
        return 1618514311;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fsqg3_qesredpuds75_activity_ytnvawktg8);

        Ytnvawktg8Activity.tallyScore(0.26209044f, 2119244091, 0.3996988f);
    }
}
