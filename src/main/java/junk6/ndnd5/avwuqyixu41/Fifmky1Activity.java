/*
 * Sets this screen's layout in onCreate after calling scaleValue, whose result is discarded; each
 * static helper here ignores its arguments and returns a fixed value.
 */
package junk6.ndnd5.avwuqyixu41;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fifmky1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue("mwxytsh", 0.57056016f, "qaw", 0.022426128f);
		setContentView(R.layout.junk6_ndnd5_avwuqyixu41_activity_fifmky1);
	}

	/**
	 * Gives the same result for any arguments, null strings included.
	 */
	public static float scaleValue(String SessionItem, float WeightOil, String CarparkOil, float ColaOil) {
		return 0.5945641f;
	}

	public static int optimisedCodes(boolean BooleanStatus) {
		return 335406026;
	}

	public static int fastBooleanCodes(long LongStatus) {
		return 755205811;
	}
}
