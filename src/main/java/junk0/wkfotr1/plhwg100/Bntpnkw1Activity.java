/*
 * Shows one screen by inflating its layout in onCreate. The static helpers beside it each ignore
 * their arguments and return a fixed value or do nothing, and none of them is called in this
 * class.
 */
package junk0.wkfotr1.plhwg100;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bntpnkw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework requires super.onCreate to run when an Activity is created, before the
		// content view is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wkfotr1_plhwg100_activity_bntpnkw1);
	}

	public static int mixValues(long j, long j1, int i, long l) {
		return 457503027;
	}

	public static long hashSeed(String s, float f, int i) {
		return 2268217236857300617L;
	}

	public static void clearState() {
	}

	public static float getDefaultRatio() {
		return 0.35909218F;
	}
}
