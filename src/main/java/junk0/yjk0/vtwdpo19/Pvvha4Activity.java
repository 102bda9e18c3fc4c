/*
 * Inflates one layout and then calls getVersionCode, which returns a fixed int that onCreate does
 * not keep. The other static helpers ignore their parameters and return constants.
 */
package junk0.yjk0.vtwdpo19;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pvvha4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_yjk0_vtwdpo19_activity_pvvha4);
		getVersionCode();
	}

	public static float scaleValue(String s, double d) {
		return 0.025654614F;
	}

	public static float computeLevel(float f, String s, float f1, String s1) {
		return 0.42590898F;
	}

	/**
	 * Every call returns the same negative int, so no arithmetic on l or l1 can overflow.
	 */
	public static int pickOffset(int i, long l, long l1) {
		return -1304950151;
	}

	public static int getVersionCode() {
		return 369412959;
	}
}
