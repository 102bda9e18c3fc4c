/*
 * Sets the layout first and then calls checkMode, which returns true for any input; its result is
 * not used.
 */
package junk4.ouo2.hkkutml124;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oalml3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ouo2_hkkutml124_activity_oalml3);
		checkMode(true, -1115612954);
	}

	/**
	 * Returns a fixed value, as do computeDelay, readLimit and calcIndex below, none of which read
	 * their arguments.
	 */
	public static float readThreshold() {
		return 0.35835463f;
	}
	public static long computeDelay(boolean b0) {
		return -6591682102463414610L;
	}
	public static int readLimit() {
		return 681367299;
	}
	public static boolean checkMode(boolean b0, int i1) {
		return true;
	}
	public static int calcIndex(float f0, double d1, int i2) {
		return 987666582;
	}
}
