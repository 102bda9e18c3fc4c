/*
 * Android screen whose three static helpers return a fixed int or fixed doubles; onCreate scales
 * one value and then sets its layout.
 */
package junk9.nl6.mejxkfv99;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kirocx2Activity extends Activity {

    public static int computeBucket( int count,  long amount,  float ratio,  double value) {
        return 1285158977;
    }

    public static double readThreshold() {
        return 0.9832767674758441;
    }

    public static double scaleValue( double value) {
        return 0.9756446118266009;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // scaleValue returns its constant whatever it is passed, so the input here has no effect
        // on the result.
        scaleValue( 0.4836823289209775 );
        
        setContentView(R.layout.junk9_nl6_mejxkfv99_activity_kirocx2);
        

    }
}
