/*
 * Activity that calls mixCode before setting its layout. All three static helpers return hardcoded
 * values, so the longs and flags passed here change nothing.
 */
package junk9.of4.kyslukp34;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wvfatpq1Activity extends Activity {
    public static int mixCode(long first,long second,boolean isEnabled,float bias){return -169868333;}
    public static float tuneLevel(float gain,double weight,String label,int factor){return 0.019788086F;}
    public static long sampleId(int slot,double bias){return 6352855924495387100L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass setup runs first, as Activity demands before any view work.
        super.onCreate(savedInstanceState);
        mixCode(3110074195735572102L,-8992222312938737631L,true,0.38355637F);
        setContentView(R.layout.junk9_of4_kyslukp34_activity_wvfatpq1);
    }
}
