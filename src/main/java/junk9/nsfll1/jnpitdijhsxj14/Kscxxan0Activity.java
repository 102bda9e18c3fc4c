/*
 * Android screen whose static helpers return a fixed long, false and a fixed double; onCreate
 * computes a factor from a negative int before setting its layout.
 */
package junk9.nsfll1.jnpitdijhsxj14;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kscxxan0Activity extends Activity {

    public static long computeSpan( int count,  long first,  long second,  int limit) {
        return 2772943190067724547L;
    }

    public static boolean isCompatible( boolean first,  boolean second) {
        return false;
    }

    public static double computeFactor( int value) {
        return 0.6053838206595741;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The negative argument has no effect because computeFactor ignores it.
        computeFactor( -391048546 );
        
        setContentView(R.layout.junk9_nsfll1_jnpitdijhsxj14_activity_kscxxan0);


    }
}
