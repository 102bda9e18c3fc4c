/*
 * Displays one layout on creation after calling computeChecksum, which returns the same long for
 * any identifier or flag.
 */
package junk8.trsnp6.suteifhuywphaf73;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lorchbtj2Activity extends Activity {

	public static long computeChecksum(String identifier, boolean success) {
		return -137291056549903721L;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// It changes no state before the layout is set.
	computeChecksum("qrrqubo", false);
	
        setContentView(R.layout.junk8_trsnp6_suteifhuywphaf73_activity_lorchbtj2);
    }
}
