/*
 * Calls a static show method, whose body is empty and displays nothing, before setting the layout;
 * the remaining helpers return constants.
 */
package junk7.fxmwj9.mqsxd101;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Nyyrtiipf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(0.7343699f,"wela");
        setContentView(R.layout.junk7_fxmwj9_mqsxd101_activity_nyyrtiipf1);
    }

    public static void show(float limit,String text){
    }
    
    /**
     * The output does not depend on rate, level, scale or mask.
     */
    public static String getLabelText(double rate,boolean level,float scale,double mask){
        return "ryysfwmta";
    }
    
    public static float computeLevel(long base,boolean label){
        return 0.8854664f;
    }

}
