/*
 * Calls scaleValue, which returns a constant rather than scaling its input, then inflates the
 * layout; the result is discarded.
 */
package junk4.pvoiq1.spqmitqhskn98;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rgexe0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.91047114f);
		setContentView(R.layout.junk4_pvoiq1_spqmitqhskn98_activity_rgexe0);
	}

	public static float scaleValue(float f0) {
		return 0.7798909f;
	}
	public static long computeSeed(double d0, boolean b1, String s2, long x3) {
		return -1207829795711639932L;
	}
	public static int computeIndex(int i0, boolean b1) {
		return 414710860;
	}
	/**
	 * Returns false for every argument pair; computeSeed and computeIndex likewise return
	 * constants.
	 */
	public static boolean checkFlag(int i0, boolean b1) {
		return false;
	}
}
