/*
 * On creation, calls a static caption getter and ignores its result before inflating the layout;
 * the other helpers return a fixed double and true.
 */
package junk7.dqteu1.wcwrxrwfflfy60;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ojhjhlnj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk7_dqteu1_wcwrxrwfflfy60_activity_ojhjhlnj2);
    }

    public static double combine(double mask,double level){
        return 0.7453193509443795;
    }
    
    /**
     * Returns true for every combination of factor, level and index.
     */
    public static boolean isAllowed(double factor,long level,int index){
        return true;
    }

    public static String getCaption(){
        return "higjepvwhy";
    }

}
