/*
 * Activity that only runs superclass setup and sets its layout. None of its static helpers is
 * called here.
 */
package junk9.pbeg2.dvsrdh127;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ayhexjeu0Activity extends Activity {
    public static double scoreRange(float factor,int rate,double weight){return 0.040484286956427806;}
    /**
     * adjustPosition and resetPosition have empty bodies, so calling them changes no position or
     * other state.
     */
    public static void adjustPosition(int offset,float factor){}
    public static float gainFor(float gain,boolean isEnabled,boolean min,long limit){return 0.703325F;}
    public static void resetPosition(long year,int offset,float start){}
    public static int countOf(){return -1932504121;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pbeg2_dvsrdh127_activity_ayhexjeu0);
    }
}
