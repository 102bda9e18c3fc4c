/*
 * Activity that passes a mask and flags to a static check, ignores the outcome, and then sets its
 * layout. Its helpers return constants.
 */
package junk6.wd1.bphvdko81;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bxgepeho1Activity extends Activity {

	/**
	 * Returns true for every combination of mask and flags, so no input is rejected.
	 */
	public static boolean checkFlags(long mask, int flags) {
		return true;
	}

	public static String describeMode(boolean strict, float first, float second, int factor) {
		return "fnjrpuv";
	}
	
	public static float calcRate(long factor, float numerator, float denominator) {
		return 0.18006748f;
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		checkFlags(271528391756165563L, 874946139);
		setContentView(R.layout.junk6_wd1_bphvdko81_activity_bxgepeho1);
	}
}
