/*
 * Android screen with static helpers that return true, a fixed float or a fixed long, plus an
 * empty logging method; onCreate calls the speed converter and then inflates its layout.
 */
package junk9.nl6.mejxkfv99;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ixvdqjj6Activity extends Activity {

    public static boolean isAllowed( double value,  boolean flag,  String text,  float ratio) {
        return true;
    }

    public static void logEvent( String first,  int count,  String second) {

    }

    public static float convertSpeed( long value) {
        return 0.7410315F;
    }

    public static boolean isOverflow( double value,  long amount) {
        return true;
    }

    public static long fetchTotal() {
        return -7336140204270064006L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The converted value is dropped, so this call has no visible effect.
        convertSpeed( -3422800493369729652L );

        setContentView(R.layout.junk9_nl6_mejxkfv99_activity_ixvdqjj6);

        
    }
}
