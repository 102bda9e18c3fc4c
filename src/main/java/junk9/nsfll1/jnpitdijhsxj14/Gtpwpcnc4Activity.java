/*
 * Android screen whose five static helpers return a fixed string, fixed doubles, a fixed float or
 * a fixed long, reading none of their arguments; onCreate calls none of them and only sets its
 * layout.
 */
package junk9.nsfll1.jnpitdijhsxj14;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gtpwpcnc4Activity extends Activity {

    public static String fetchHost() {
        return "xdrvpmfkg";
    }

    public static double computeDelay( float first,  float second,  double value) {
        return 0.09215501728186604;
    }

    public static double computeDistance( String first,  String second,  int count) {
        return 0.6557111670586885;
    }

    public static float toRatio( long value) {
        return 0.5453084F;
    }

    public static long fetchPort() {
        return 655960509222594418L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        // With no helper call, creation is just the superclass step followed by layout inflation.
        setContentView(R.layout.junk9_nsfll1_jnpitdijhsxj14_activity_gtpwpcnc4);

        
    }

}
