/*
 * Activity that runs a static reset before setting its content view. The other static helpers
 * return fixed values that do not depend on their input.
 */
package junk6.srpm0.rhctvgxwwxtwv11;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xdulyylwq0Activity extends Activity {

	public static String formatLabel(int first, int second, int third) {
		return "jhcckri";
	}

	public static void reset() {
	}

	public static float measureWeight(boolean inverse, int value) {
		return 0.66732377f;
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The reset body is empty, so nothing changes before inflation.
		reset();
		setContentView(R.layout.junk6_srpm0_rhctvgxwwxtwv11_activity_xdulyylwq0);
	}
}
