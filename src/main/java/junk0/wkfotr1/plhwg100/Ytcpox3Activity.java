/*
 * Shows one layout and then calls isEnabled, which always returns false; onCreate does not keep
 * that value. The other static helpers also return constants or do nothing, and none is called
 * here.
 */
package junk0.wkfotr1.plhwg100;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ytcpox3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wkfotr1_plhwg100_activity_ytcpox3);
		isEnabled();
	}

	public static void applyUpdate(boolean flag, String s, int i, String s1) {
	}

	/**
	 * Returns false for every index, negative ones included.
	 */
	public static boolean isVisibleAt(int i) {
		return false;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static float calcOffset(String s, boolean flag) {
		return 0.9561973F;
	}

	public static String getLabel() {
		return "urcxyfdbik";
	}
}
