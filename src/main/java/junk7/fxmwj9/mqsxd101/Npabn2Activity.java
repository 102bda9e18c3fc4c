/*
 * Calls a static limit setter with fixed values before inflating the layout; the setter stores
 * nothing and the bias getter returns a constant.
 */
package junk7.fxmwj9.mqsxd101;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Npabn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLimit(-7160611429424214194L,3460948342745233303L,-1835986851);
        setContentView(R.layout.junk7_fxmwj9_mqsxd101_activity_npabn2);
    }
    
    /**
     * Nothing is checked here, so max need not exceed min.
     */
    public static void setLimit(long max,long min,int rate){
    }

    public static float getBias(boolean level){
        return 0.3027274f;
    }

}
