/*
 * Activity showing one layout, with static helpers returning constants or doing nothing, whatever
 * their inputs. onCreate calls titleName, discards the fixed string, then sets the content view.
 */
package junk2.gxahgr3.waqetrcdeeb31;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Myonvhdo1Activity extends Activity
{
    public static double lerpValue(int m, double z, float zz, int u) { return 0.31823424069953443; }

    public static float scaleWith(double ff, boolean mm, double if64, String ss) { return 0.32932878f; }

    /**
     * Returns immediately; l and s are not read.
     */
    public static void pulse(long l, int s) { return; }

    public static String titleName() { return "gwjkrfpq"; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Myonvhdo1Activity.titleName();
        setContentView(R.layout.junk2_gxahgr3_waqetrcdeeb31_activity_myonvhdo1);
    }
}
