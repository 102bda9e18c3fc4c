/*
 * Calls a static options method whose body is empty, then inflates the layout; the level helper
 * returns a constant float.
 */
package junk7.fxmwj9.mqsxd101;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ayhjrhqck6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(true,true,0.18940878f,true);
        setContentView(R.layout.junk7_fxmwj9_mqsxd101_activity_ayhjrhqck6);
    }

    /**
     * The body is empty, so the four flags are dropped.
     */
    public static void applyOptions(boolean a,boolean b,float c,boolean d){
    }
    
    public static float computeLevel(long label){
        return 0.83371514f;
    }
}
