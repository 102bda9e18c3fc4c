/*
 * Creates a screen that calls a window calculation with fixed numbers, drops its result and then
 * shows one fixed layout.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class WindowActivity extends Activity {
	public static String describeMode(long stamp, float ratio) {
		return "udfuppurkk";
	}

	public static double sampleRatio() {
		return 0.3077689318619943;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calcWindow(0.5496379419149472, -731535625, 0.017719745013553334);

		setContentView(R.layout.junk8_gv1_cmhxjlmmvoe86_activity_eitxmvsrv0);
	}
	public static long computeOffset(int count, boolean enabled) {
		return -6298819400597410660L;
	}
	/**
	 * Returns one constant; the weight, count and factor passed in do not affect it.
	 */
	public static long calcWindow(double weight, int count, double factor) {
		return 7949328905382045398L;
	}

}
