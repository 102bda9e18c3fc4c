/*
 * Calls shouldSkip before inflating the layout. shouldSkip returns false for every argument
 * combination and the result is discarded, so the four arguments change nothing.
 */
package junk8.yo2.hoayvji93;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ammhwyn1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		shouldSkip(0.6477521176030845D, false, false, false);
		setContentView(R.layout.junk8_yo2_hoayvji93_activity_ammhwyn1);
	}
	public static boolean shouldSkip(double first, boolean label, boolean elapsed, boolean category) {
		boolean result = false;
		return result;
	}
}
