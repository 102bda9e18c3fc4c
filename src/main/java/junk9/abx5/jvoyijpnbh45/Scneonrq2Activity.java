/*
 * Calls currentTag and drops the fixed string it returns, then inflates the layout. The other
 * helpers return constants for any input, and notifyListeners has an empty body.
 */
package junk9.abx5.jvoyijpnbh45;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Scneonrq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// currentTag takes no arguments and always yields the same string, so calling it here
		// changes nothing.
		currentTag();
		setContentView(R.layout.junk9_abx5_jvoyijpnbh45_activity_scneonrq2);
	}
	public static boolean isExpired(float level, long label, float first) {
		boolean result = false;
		return result;
	}
	public static double rateFor(int should, int max) {
		double result = 0.7710473325889619D;
		return result;
	}
	/**
	 * The body is empty, so no listener is reached regardless of the four values passed.
	 */
	public static void notifyListeners(double current, boolean args, boolean before, double score) {
	}
	public static long nextDelay(float args) {
		long result = -4487344973686424305L;
		return result;
	}
	public static String currentTag() {
		String result = "ncvvnh";
		return result;
	}
}
