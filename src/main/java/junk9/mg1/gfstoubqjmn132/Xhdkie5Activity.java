/*
 * Android screen with four static helpers that return true, a fixed float or a fixed int, ignoring
 * every argument; onCreate calls the rate helper once and then sets its layout.
 */
package junk9.mg1.gfstoubqjmn132;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xhdkie5Activity extends Activity {

    public static boolean checkLimit( long value) {
        return true;
    }

    public static boolean shouldRetry( float ratio,  boolean first,  boolean second,  double value) {
        return true;
    }

    public static float computeRate( int count,  float ratio,  long first,  long second) {
        return 0.88087225F;
    }

    public static int computeCount( double value,  long first,  boolean flag,  long second) {
        return 815343057;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The large long arguments cannot overflow anything here, because computeRate never reads
        // them.
        computeRate( 2015477102,  0.3383842F,  -8433782684240849992L,  5722724448551218851L );

        setContentView(R.layout.junk9_mg1_gfstoubqjmn132_activity_xhdkie5);


    }
}
