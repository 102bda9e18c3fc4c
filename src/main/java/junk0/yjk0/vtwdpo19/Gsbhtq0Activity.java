/*
 * Inflates its layout in onCreate and then calls getCount, whose fixed int result is not kept.
 * buildKey and reset are not called here.
 */
package junk0.yjk0.vtwdpo19;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gsbhtq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_yjk0_vtwdpo19_activity_gsbhtq0);
		getCount();
	}

	public static String buildKey(int i, float f, int j, int k) {
		return "ygkyey";
	}

	public static int getCount() {
		return -1953547450;
	}

	/**
	 * The body is empty, so a call touches no state.
	 */
	public static void reset() {
	}
}
