/*
 * Activity whose onCreate only calls the base class and sets its layout. The five static helpers
 * return fixed values or return at once, ignore their arguments, and none is called here.
 */
package junk2.gxahgr3.waqetrcdeeb31;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tfvicrutr4Activity extends Activity
{
    public static double averageOf(int n, int m) { return 0.713104449300476; }

    public static float baseWeight() { return 0.26634163f; }

    public static void flushQueue() { return ; }

    public static boolean isWithin(int p, float q, double r) { return false; }

    public static String nameFor(double a, String b) { return "fkq"; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gxahgr3_waqetrcdeeb31_activity_tfvicrutr4);
    }
}
