/*
 * Shows one layout on creation after calling isAllowed, false for any input.
 */
package junk8.xoyof4.nyitdei92;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ubmtmmnu6Activity extends Activity {

	public static boolean isAllowed(boolean valueName, boolean timeoutMs, long message) {
		return false;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// The layout is set regardless, since isAllowed is false even with both flags true.
	isAllowed(true, true, -2563213743867212224L);
	
        setContentView(R.layout.junk8_xoyof4_nyitdei92_activity_ubmtmmnu6);
    }
}
