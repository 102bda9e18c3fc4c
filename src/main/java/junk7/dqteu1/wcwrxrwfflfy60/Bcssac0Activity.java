/*
 * Creates the activity by calling a static seed helper, dropping its result, and then inflating
 * its layout; the four static helpers each return a fixed constant and keep no state.
 */
package junk7.dqteu1.wcwrxrwfflfy60;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bcssac0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(0.7538456453203841);
        setContentView(R.layout.junk7_dqteu1_wcwrxrwfflfy60_activity_bcssac0);
    }
    
    public static double computeAverage(double level,int value,String limit,double seed){
        return 0.6055739142800702;
    }

    public static long getSeed(double options){
        return 7444238672927208024L;
    }
    
    /**
     * A null b is accepted, since it is never read.
     */
    public static int getIndex(float a,String b){
        return -47079848;
    }
    
    public static long getToken(){
        return -6066016606004215277L;
    }

}
