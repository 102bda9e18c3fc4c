/*
 * Sets up a plain Activity screen: onCreate runs the superclass setup, calls scaleValue, then
 * inflates its layout. The three static helpers ignore their arguments and return fixed constants.
 */
package junk9.of4.kyslukp34;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cbrjqm0Activity extends Activity {
    public static float scaleValue(int key,float basis,String label,float bias){return 0.18688142F;}
    public static int readCount(){return 1129736256;}
    public static boolean checkReady(int slot,String hint,long seed,double factor){return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(1548027577,0.64866287F,"wxuqxjgcsr",0.41315693F);
        setContentView(R.layout.junk9_of4_kyslukp34_activity_cbrjqm0);
    }
}
