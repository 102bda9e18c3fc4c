/*
 * Android screen whose two static helpers return a fixed double and false; onCreate checks a
 * status before inflating its layout.
 */
package junk9.nl6.mejxkfv99;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pbdjkeha4Activity extends Activity {

    public static double calcFactor( float ratio) {
        return 0.38109686542993504;
    }

    public static boolean checkStatus( long value,  float ratio,  String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkStatus returns false for any input, and the result is not used.
        checkStatus( -4949178216293844969L,  0.32081515F,  "atppipt" );
        
        setContentView(R.layout.junk9_nl6_mejxkfv99_activity_pbdjkeha4);
        

    }
}
