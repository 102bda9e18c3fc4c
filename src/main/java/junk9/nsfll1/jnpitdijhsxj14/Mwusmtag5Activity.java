/*
 * Android screen with static helpers that return a fixed int, false or a fixed string, or do
 * nothing; onCreate checks isSupported and then sets its layout.
 */
package junk9.nsfll1.jnpitdijhsxj14;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mwusmtag5Activity extends Activity {

    public static int computeRank( long first,  long second,  boolean flag) {
        return -1779870119;
    }

    public static boolean isSupported( double value,  String text) {
        return false;
    }

    public static void recordEvent( boolean first,  double value,  boolean second,  String text) {

    }

    public static String buildHeader( float ratio,  double value,  String text) {
        return "plxamgxo";
    }

    public static boolean isAvailable( int count,  float ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isSupported yields false for every input, yet the layout is set regardless because the
        // result is never tested.
        isSupported( 0.10907364424354316,  "mdbldwf" );
        
        setContentView(R.layout.junk9_nsfll1_jnpitdijhsxj14_activity_mwusmtag5);
        

    }
}
