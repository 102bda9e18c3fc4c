/*
 * Android screen whose helpers return a fixed int, float or string, plus an empty offset method;
 * onCreate formats a label and then inflates its layout.
 */
package junk9.nsfll1.jnpitdijhsxj14;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Nauhcsusi2Activity extends Activity {

    public static int countEntries() {
        return 1868777301;
    }

    public static float computeAverage( double value,  float ratio,  String text) {
        return 0.44200742F;
    }

    public static void applyOffset( float value) {

    }

    public static String formatLabel( float value) {
        return "pogmt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The formatted label is not stored or displayed.
        formatLabel( 0.28829664F );
        
        setContentView(R.layout.junk9_nsfll1_jnpitdijhsxj14_activity_nauhcsusi2);     

    }
}
