/*
 * Calls readRatio during onCreate, drops its constant result, then inflates the layout; the other
 * helpers return constants, and applyOptions does nothing.
 */
package junk4.pvoiq1.spqmitqhskn98;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Demrro2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk4_pvoiq1_spqmitqhskn98_activity_demrro2);
	}

	public static void applyOptions(int i0, double d1, int i2, String s3) {
	}
	public static long computeTotal(float f0, double d1, int i2) {
		return 8258750470389403535L;
	}
	public static long computeAverage(String s0, double d1, boolean b2) {
		return 425624064326387767L;
	}
	public static double readRatio() {
		return 0.2161799669813259D;
	}
	/**
	 * Returns the same float for any string, null included, since the argument is never read.
	 */
	public static float measureText(String s0) {
		return 0.91758996f;
	}
}
