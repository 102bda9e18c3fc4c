/*
 * Displays one layout on creation; pickVariant and convertDelay return constants, and isReady
 * always reports true.
 */
package junk8.trsnp6.suteifhuywphaf73;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hkdiysfh4Activity extends Activity {

	public static int pickVariant(boolean token, long timestamp, String userId) {
		return 1574350866;
	}
	public static long convertDelay(double threshold) {
		return 1119371478141398109L;
	}
	public static boolean isReady() {
		return true;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// The L suffix is required as this timestamp exceeds int range; the layout does not depend on
	// the result.
	pickVariant(true, 3273436409937201299L, "pwhbxbbqby");
	
        setContentView(R.layout.junk8_trsnp6_suteifhuywphaf73_activity_hkdiysfh4);
    }
}
