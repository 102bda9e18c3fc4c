/*
 * onCreate only sets the content view and calls none of the helpers in this class. Each static
 * method ignores its arguments and returns a fixed value, so no result varies with its input.
 */
package junk0.ysblgw8.tkbphymet22;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cldhvurtd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ysblgw8_tkbphymet22_activity_cldhvurtd0);
	}

	/**
	 * The parameter is not read, and every call gives the same long.
	 */
	public static long shiftTicks(long l) {
		return 2483845514652177138L;
	}

	public static double rateFor(int i, float f) {
		return 0.8090460708704353D;
	}

	public static double blendWeight(double d, float f, long l, String s) {
		return 0.7504379253395653D;
	}

	public static float pickSpeed(boolean flag, float f, double d, int i) {
		return 0.9119149F;
	}

	/**
	 * Returns the same negative long for any stamp, string or floats, NaN included.
	 */
	public static long deriveStamp(long l, String s, float f, float f1) {
		return -2217579900627753093L;
	}
}
