/*
 * Inflates a layout after calling computeToken, whose constant long result is dropped; scaleAmount
 * and readCount also return constants, and applyPair has an empty body.
 */
package junk4.rd2.sxvrpinilfq76;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bgixtj5Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken(-1547209995, false, 709464266, 6802865327706787897L);
		setContentView(R.layout.junk4_rd2_sxvrpinilfq76_activity_bgixtj5);
	}

	/**
	 * The input is not read, so any d0, even NaN, yields the same value.
	 */
	public static double scaleAmount(double d0) {
		return 0.6790977194936756D;
	}
	public static void applyPair(String s0, String s1) {
	}
	public static int readCount() {
		return -1207945784;
	}
	public static long computeToken(int i0, boolean b1, int i2, long x3) {
		return -2716492611747123988L;
	}
}
