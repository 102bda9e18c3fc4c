/*
 * Activity that passes a string through a static wrapping helper, drops the result, and then
 * inflates its layout. Each helper returns a fixed literal.
 */
package junk6.wd1.bphvdko81;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gmeywntgx2Activity extends Activity {

	/**
	 * The input text is never read, so a null argument is accepted and still yields the same
	 * string.
	 */
	public static String wrapText(String text) {
		return "pyp";
	}
	
	public static float computeRatio(double value, int divisor, long first, long second) {
		return 0.36439246f;
	}
	
	public static String getTitleText() {
		return "hqifqo";
	}
	
	public static int pickIndex(float start, float end, long offset, boolean inclusive) {
		return 1564400604;
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		wrapText("icaj");
		setContentView(R.layout.junk6_wd1_bphvdko81_activity_gmeywntgx2);
	}
}
