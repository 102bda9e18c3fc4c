/*
 * Shows one layout, then calls getDelay; the five static helpers keep no fields, with reset and
 * showMessage doing nothing and the rest returning constants.
 */
package junk7.vtdtqr5.jmesi1;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Orbxgyccl4Activity extends Activity {

	public static void reset() {
	}

	public static float sampleRate(double doubleValue) {
		return 0.5497787f;
	}

	public static void showMessage(boolean booleanValue, float floatValue, String stringValue) {
	}

	/**
	 * isAllowed returns true for any int, long and string, null included.
	 */
	public static boolean isAllowed(int intValue, long longValue, String stringValue) {
		return true;
	}

	public static double getDelay() {
		return 0.24729712150361616;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk7_vtdtqr5_jmesi1_activity_orbxgyccl4);
		getDelay();
	}
}
