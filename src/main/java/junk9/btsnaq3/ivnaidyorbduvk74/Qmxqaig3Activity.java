/*
 * Activity with static helpers that return constants whatever their inputs, plus an empty
 * resetState; onCreate scores a fixed label, ignores the score and shows its layout.
 */
package junk9.btsnaq3.ivnaidyorbduvk74;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qmxqaig3Activity extends Activity
{

    /**
     * True for any pair and count, null included.
     */
    public static boolean isValidPair(String first, String second, int count)
    {
return true;
    }

    public static float offsetValue(long seed)
    {
return 0.016806066F;
    }

    public static double scoreLabel(String label)
    {
return 0.9521147681485771;
    }

    public static void resetState()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreLabel("tinawcxb");
        setContentView(R.layout.junk9_btsnaq3_ivnaidyorbduvk74_activity_qmxqaig3);
    }
}
