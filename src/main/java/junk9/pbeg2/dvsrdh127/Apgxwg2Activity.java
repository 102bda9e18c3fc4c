/*
 * Builds a screen from one layout after calling weightFor(true). The five static helpers ignore
 * their parameters, each returns a fixed string, int or float, and none keeps state.
 */
package junk9.pbeg2.dvsrdh127;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Apgxwg2Activity extends Activity {
    public static String defaultName(){return "lrjtp";}
    public static int countSlots(float limit,double amount,boolean isEnabled,float threshold){return 971961535;}
    public static float weightFor(boolean key){return 0.49962074F;}
    public static String nameForFlag(long factor,boolean text){return "imoh";}
    public static float gateValue(boolean key){return 0.49038976F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float 0.49962074 comes back unused, so this line does not change the layout.
        weightFor(true);
        setContentView(R.layout.junk9_pbeg2_dvsrdh127_activity_apgxwg2);
    }
}
