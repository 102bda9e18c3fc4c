/*
 * Creates the screen by calling a static setter that does nothing with its arguments, then
 * inflating a fixed layout; the three compute helpers return constants and share no state.
 */
package junk7.cj9.kgpfbecwctsgk52;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Irlqasl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySetting("wvrhg", false);
        setContentView(R.layout.junk7_cj9_kgpfbecwctsgk52_activity_irlqasl3);
    }

    public static void applySetting(String seed, boolean value){
    }
    
    /**
     * None of flag, max or factor affects the result; every call yields the same negative
     * constant.
     */
    public static long computeDelay(boolean flag,long max,float factor){
        return -8972531970784399200L;
    }
    
    public static double computeScore(float count,float value,String options,boolean level){
        return 0.40624310959701293;
    }

    public static double computeRatio(String scale,int score,boolean delta,float speed){
        return 0.6348844357154545;
    }

}
