/*
 * Sets the content view and then calls labelFor, whose constant string result is not kept. The
 * other helpers return fixed doubles or strings whatever their arguments, and none is called here.
 */
package junk0.yjk0.vtwdpo19;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Onymsib5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_yjk0_vtwdpo19_activity_onymsib5);
		labelFor(1998977980);
	}

	public static double tuneRatio(double d, int i, boolean flag, float f) {
		return 0.7280323359953068D;
	}

	public static double estimateDelay(float f, long l, int i) {
		return 0.2363863430279135D;
	}

	/**
	 * Returns the same text for both flag values and every long.
	 */
	public static String describeState(boolean flag, long l) {
		return "mgnw";
	}

	public static String labelFor(int i) {
		return "usm";
	}
}
