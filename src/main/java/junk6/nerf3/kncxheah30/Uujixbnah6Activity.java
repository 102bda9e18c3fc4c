/*
 * Calls isAllowed, which always returns false, before setting the layout in onCreate; the result
 * is discarded.
 */
package junk6.nerf3.kncxheah30;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uujixbnah6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(-310834798);
		setContentView(R.layout.junk6_nerf3_kncxheah30_activity_uujixbnah6);
	}

	/**
	 * Returns the same string for any double, NaN included.
	 */
	public static String labelFor(double GiraffeCase) {
		return "gyam";
	}

	public static boolean isAllowed(int MallCode) {
		return false;
	}

	public static int limitCount() {
		return 663979140;
	}

	public static int offsetValue(boolean AmountBoolean) {
		return -770540341;
	}

	/**
	 * Returns false for every pair of values.
	 */
	public static boolean matchesPair(int InsetKey, long PathPark) {
		return false;
	}
}
