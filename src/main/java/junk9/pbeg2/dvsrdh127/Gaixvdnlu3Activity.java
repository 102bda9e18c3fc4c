/*
 * Calls scanRate with fixed arguments, drops its constant result, then inflates this Activity's
 * layout. countFrames likewise returns one fixed int.
 */
package junk9.pbeg2.dvsrdh127;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gaixvdnlu3Activity extends Activity {
    public static double scanRate(long year,String flag){return 0.0105819172437851;}
    public static int countFrames(float strength,boolean amount){return 1430433366;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanRate(-5210003679240560518L,"ktyjqmifrb");
        setContentView(R.layout.junk9_pbeg2_dvsrdh127_activity_gaixvdnlu3);
    }
}
