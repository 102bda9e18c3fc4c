/*
 * Activity that calls a static helper, discards the string it returns, and then shows its own
 * layout. The class keeps no state.
 */
package junk6.srpm0.rhctvgxwwxtwv11;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ggrfyja2Activity extends Activity {

	public static String getLabel() {
		return "bfrdljs";
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getLabel();
		setContentView(R.layout.junk6_srpm0_rhctvgxwwxtwv11_activity_ggrfyja2);
	}
	
	/**
	 * Returns the same int for any multiplier, factor and value, because no parameter is read.
	 */
	public static int getStatusCode(int multiplier, int factor, long value) {
		return -1678805809;
	}
}
