/*
 * Calls clampIndex and then sets this Activity's layout. clampIndex returns 1330801375 for any key
 * or window, shouldRetry always returns true and resetState does nothing.
 */
package junk9.pbeg2.dvsrdh127;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qkwit1Activity extends Activity {
    public static void resetState(){}
    public static boolean shouldRetry(boolean total,int amount,float offset,int end){return true;}
    public static int clampIndex(int key,float window){return 1330801375;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampIndex(-571709545,0.18137062F);
        setContentView(R.layout.junk9_pbeg2_dvsrdh127_activity_qkwit1);
    }
}
