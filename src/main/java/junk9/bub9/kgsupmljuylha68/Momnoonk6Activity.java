/*
 * Activity that, when created, scores a fixed entry through its single static helper, which
 * returns one constant regardless of inputs, then drops that score and inflates its layout.
 */
package junk9.bub9.kgsupmljuylha68;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Momnoonk6Activity extends Activity
{

    public static float scoreEntry(double value, String text, float ratio)
    {
return 0.2873857F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreEntry(0.19801592398001122, "xvnvqeppkn", 0.6588913F);
        setContentView(R.layout.junk9_bub9_kgsupmljuylha68_activity_momnoonk6);
    }
}
