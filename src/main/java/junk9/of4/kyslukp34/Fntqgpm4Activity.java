/*
 * Displays one layout after calling computeWeight and dropping its result. Each static helper
 * returns a constant, so no argument affects anything.
 */
package junk9.of4.kyslukp34;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fntqgpm4Activity extends Activity {
    public static double computeWeight(int factor,boolean isPrimary,long seed){return 0.10104519504895293;}
    public static String labelText(){return "gxptqsht";}
    public static long pickStamp(long When,float threshold,String text,boolean isReady){return 8729432751690342476L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since Activity requires the superclass onCreate to run.
        super.onCreate(savedInstanceState);
        computeWeight(1456837118,true,4020956635566777391L);
        setContentView(R.layout.junk9_of4_kyslukp34_activity_fntqgpm4);
    }
}
