/*
 * Activity that calls a static expiry getter, ignores the returned long, and sets its layout.
 * Every helper returns a literal without reading its arguments.
 */
package junk7.btgbj8.rgplvx46;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rakehw1Activity extends Activity {

	public static long getExpiry(boolean extended) {
		return 7922240027467114842L;
	}

	public static String formatValue(String text, double value) {
		return "xxgx";
	}
	
	/**
	 * Does not parse the text, so any string, null included, gives the same negative count.
	 */
	public static int parseCount(String text) {
		return -173998175;
	}
		
	public static double getMultiplier() {
		return 0.009512276671449604;
	}

	public static boolean isReady() {
		return false;
	}
	
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getExpiry(true);
		setContentView(R.layout.junk7_btgbj8_rgplvx46_activity_rakehw1);
	}
	
}
