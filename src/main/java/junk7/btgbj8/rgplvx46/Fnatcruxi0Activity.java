/*
 * Activity that computes a checksum through a static helper, throws away the int, and inflates its
 * layout. Every helper either returns a literal or does nothing, whatever its arguments.
 */
package junk7.btgbj8.rgplvx46;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fnatcruxi0Activity extends Activity {

	public static void notifyListeners(float value, boolean flag, int count, long id) {
	}

	/**
	 * Returns the same checksum for every value, seed, flag and scale, because nothing is hashed
	 * or combined.
	 */
	public static int computeChecksum(double value, long seed, boolean enabled, float scale) {
		return -1368324438;
	}
	
	public static int computeScore(int base, double factor, int bonus, double limit) {
		return 1122451184;
	}
	
	public static boolean isFlagSet(int index, boolean flag) {
		return false;
	}
	
	/**
	 * The body is empty, and the class has no cache field for it to clear.
	 */
	public static void clearCache() {
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeChecksum(0.8795244948732529,-3408251642713163681L, false, 0.7795703f);
		setContentView(R.layout.junk7_btgbj8_rgplvx46_activity_fnatcruxi0);
	}
	
}
