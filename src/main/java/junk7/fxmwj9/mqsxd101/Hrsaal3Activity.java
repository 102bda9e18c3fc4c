/*
 * Inflates the layout first and then calls a static slot getter, discarding its int; the other
 * helpers either do nothing or return a constant.
 */
package junk7.fxmwj9.mqsxd101;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hrsaal3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fxmwj9_mqsxd101_activity_hrsaal3);
        getSlot(true, false, 0.2514568f, -2062109110);
    }
    
    public static void prepare(String flag,boolean value,double speed,float rate){
    }

    public static long computeSpan(int rate,long min,long level){
        return 8265118433586983539L;
    }
    
    /**
     * All four arguments are ignored; every call returns the same int.
     */
    public static int getSlot(boolean flag,boolean scale,float options,int a){
        return 1761001115;
    }

}
