/*
 * Creates a screen that calls an empty preparation helper with fixed arguments and then shows one
 * fixed layout.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class PrepareActivity extends Activity {
	public static void prepare(String text, boolean enabled, boolean strict) {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepare("ndpcrgpnc", false, true);

		setContentView(R.layout.junk8_gv1_cmhxjlmmvoe86_activity_vmpibc2);
	}
	/**
	 * Returns one fixed value; none of the four arguments affects it.
	 */
	public static long deriveKey(boolean enabled, long stamp, String text, double weight) {
		return -5265374597532427246L;
	}

}
