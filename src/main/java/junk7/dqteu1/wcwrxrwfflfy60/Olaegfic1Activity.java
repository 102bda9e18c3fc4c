/*
 * Calls a static stamp helper with fixed arguments, ignores its long result, then sets the layout;
 * both helpers return constants.
 */
package junk7.dqteu1.wcwrxrwfflfy60;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Olaegfic1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.15250285167760724, 2038967457, 0.267669438020113);
        setContentView(R.layout.junk7_dqteu1_wcwrxrwfflfy60_activity_olaegfic1);
    }
    
    /**
     * Reports false on every call; no flag backs it.
     */
    public static boolean isActive(){
        return false;
    }

    public static long computeStamp(double options,int score,double index){
        return 7650047984726535774L;
    }
}
