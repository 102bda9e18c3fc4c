/*
 * Android screen with static helpers returning fixed strings, a fixed long, a fixed double or
 * true; onCreate asks isAccepted and then sets its layout.
 */
package junk9.nsfll1.jnpitdijhsxj14;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gwqeci7Activity extends Activity {

    public static long computeSize( String text) {
        return 8781613709637283382L;
    }

    public static String fetchRegion() {
        return "hbvvjlgu";
    }

    public static double pickWeight( boolean flag) {
        return 0.5899834461832942;
    }

    public static boolean isAccepted( boolean flag,  double value) {
        return true;
    }

    public static String fetchName() {
        return "gusshhyy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isAccepted returns true for any flag and value, and the answer does not gate the layout
        // call that follows.
        isAccepted( true,  0.7872712476377522 );
        
        setContentView(R.layout.junk9_nsfll1_jnpitdijhsxj14_activity_gwqeci7);
        
    }

    
}
