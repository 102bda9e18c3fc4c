/*
 * Activity showing one layout, with four static helpers that each return a fixed value without
 * reading their arguments. onCreate calls spanRatio, discards its result, then sets the content
 * view.
 */
package junk2.funoup5.oknvtbjxyadib56;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qwvxrui3Activity extends Activity
{
    public static String describeSpan(long x, long y, String t, long limit) { return "xdbjfvgsu"; }

    public static float spanRatio(long z, long zz) { return 0.81526893f; }

    /**
     * Reports false for every input, whatever x, y, d and wt hold.
     */
    public static boolean isOutOfRange(float x, int y, double d, float wt) { return false; }

    public static float weightFlag(boolean pf) { return 0.13698894f; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Qwvxrui3Activity.spanRatio(2980238180885984824L, -6464428936839577357L);
        setContentView(R.layout.junk2_funoup5_oknvtbjxyadib56_activity_qwvxrui3);
    }
}
