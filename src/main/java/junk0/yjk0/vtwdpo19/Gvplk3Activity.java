/*
 * Shows a single screen: onCreate calls isReady, which returns false for any input, before it
 * inflates the layout. The other helpers return fixed values and do not read their arguments.
 */
package junk0.yjk0.vtwdpo19;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gvplk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(0.68583477F, true);
		setContentView(R.layout.junk0_yjk0_vtwdpo19_activity_gvplk3);
	}

	public static boolean isReady(float f, boolean flag) {
		return false;
	}

	public static boolean checkAccess(int i, boolean flag, String s) {
		return false;
	}

	/**
	 * Returns true for every float and string, so null and empty input are accepted alike.
	 */
	public static boolean validateInput(float f, String s) {
		return true;
	}

	public static String formatAmount(float f) {
		return "frkaqqr";
	}

	/**
	 * Yields the same rate for any string.
	 */
	public static double readRate(String s) {
		return 0.9919746858452503D;
	}
}
