/*
 * On creation calls computeYield and discards its constant result before setting the layout; the
 * title, summary, yield and margin helpers return constants without reading their arguments.
 */
package junk4.pvoiq1.spqmitqhskn98;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Megxpj5Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeYield(1078568364, 5963229237257477603L, false, false);
		setContentView(R.layout.junk4_pvoiq1_spqmitqhskn98_activity_megxpj5);
	}

	public static String buildTitle(boolean b0, boolean b1, int i2) {
		return "lahimgs";
	}
	/**
	 * Has an empty body, so calling it with any values, null included, changes nothing.
	 */
	public static void applyFormat(boolean b0, long x1, boolean b2, String s3) {
	}
	public static String buildSummary(float f0, boolean b1, String s2) {
		return "ptorawaq";
	}
	public static double computeYield(int i0, long x1, boolean b2, boolean b3) {
		return 0.4900865944670828D;
	}
	public static double computeMargin(int i0, boolean b1, double d2, boolean b3) {
		return 0.5387692029281207D;
	}
}
