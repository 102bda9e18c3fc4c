/*
 * Android screen whose helpers return a fixed double, a fixed float or true, plus an empty message
 * logger; onCreate calls the logger and then inflates its layout.
 */
package junk9.nl6.mejxkfv99;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wveavon7Activity extends Activity {

    public static void logMessage( double value,  boolean flag,  String text) {

    }

    public static double readScore() {
        return 0.23708957761762628;
    }

    public static boolean isExpired( long value) {
        return true;
    }

    public static float computeWeight( int count,  long amount) {
        return 0.24564832F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // logMessage does nothing with its arguments, so no message is written anywhere.
        logMessage( 0.9976923963771588,  false,  "kee" );
        
        setContentView(R.layout.junk9_nl6_mejxkfv99_activity_wveavon7);

        
    }

}
