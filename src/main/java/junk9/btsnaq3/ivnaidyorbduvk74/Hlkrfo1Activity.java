/*
 * Activity that, when created, calls one of its static helpers and then shows its own layout. Each
 * static helper ignores its arguments and returns the same fixed value on every call.
 */
package junk9.btsnaq3.ivnaidyorbduvk74;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hlkrfo1Activity extends Activity
{

    public static String buildLabel(double value)
    {
return "ghhfexwflr";
    }

    public static int computeCode(long seed, int count)
    {
return -1585026377;
    }

    public static float scaleFactor(int count, long seed, float ratio)
    {
return 0.8203401F;
    }

    public static boolean isReady(double first, float ratio, boolean flag,
            double second)
    {
return true;
    }

    public static String pickTag(int index)
    {
return "tot";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned label is dropped, and this call finishes before setContentView runs.
        buildLabel(0.49075579535412983);
        setContentView(R.layout.junk9_btsnaq3_ivnaidyorbduvk74_activity_hlkrfo1);
    }
}
