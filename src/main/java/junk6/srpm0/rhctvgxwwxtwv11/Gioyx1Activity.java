/*
 * Activity whose onCreate calls a constant-returning static check, discards the answer, and then
 * inflates its layout. Every static helper ignores its parameters and keeps no state.
 */
package junk6.srpm0.rhctvgxwwxtwv11;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gioyx1Activity extends Activity {

	public static int getPriority() {
		return -1537805796;
	}
	
	public static boolean matchesInput(double divisor, String text, int count) {
		return true;
	}
	
	public static double scaleRatio(float numerator, double denominator) {
		return 0.982655446656806;
	}
	
	public static boolean checkThreshold(float value) {
		return true;
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The boolean result is dropped, so this call has no effect on which layout is set.
		checkThreshold(0.27626425f);
		setContentView(R.layout.junk6_srpm0_rhctvgxwwxtwv11_activity_gioyx1);
	}
}
