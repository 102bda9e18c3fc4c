/*
 * Android screen whose static helpers return fixed strings, a fixed long, a fixed int or true;
 * onCreate computes a limit from a ratio and text, then sets its layout.
 */
package junk9.nsfll1.jnpitdijhsxj14;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ywsjjhfd8Activity extends Activity {

    public static String fetchSource() {
        return "orxc";
    }

    public static long computeExpiry( boolean flag,  int count) {
        return 3401330466919082568L;
    }

    public static int computeLimit( float ratio,  String text) {
        return 856810724;
    }

    public static boolean isPermitted( boolean first,  boolean second,  long value,  boolean third) {
        return true;
    }

    public static String fetchKey() {
        return "drmvxkvdx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeLimit returns the same int for any ratio or text, and the result is dropped.
        computeLimit( 0.58180875F,  "omlt" );
        
        setContentView(R.layout.junk9_nsfll1_jnpitdijhsxj14_activity_ywsjjhfd8);       

    }
}
