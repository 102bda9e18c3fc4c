/*
 * Sets the layout, then calls a static base helper and drops its float; the other helpers either
 * return fixed values or have empty bodies, and none keeps state.
 */
package junk7.fxmwj9.mqsxd101;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Nriuq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fxmwj9_mqsxd101_activity_nriuq4);
        computeBase(0.021859927432891557, -1833175389);
    }
    
    /**
     * Returns the same double for any name and long inputs; a null name is accepted.
     */
    public static double computeRate(String name,long heread,long walktime,long distance){
        return 0.7053921222995414;
    }

    public static void reset(double x,long y){
    }
    
    public static float computeBase(double seed,int count){
        return 0.11038971f;
    }

    public static void adjust(float value,int level,double mask){
    }
    
    public static int getPriority(String id){
        return -409590179;
    }
}
