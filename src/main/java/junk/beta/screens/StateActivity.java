/*
 * Creates a screen that runs a state check, ignores its answer and then shows one fixed layout.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class StateActivity extends Activity {
	/**
	 * Always returns false, whatever the stamp, count or flags.
	 */
	public static boolean checkState(long stamp, boolean enabled, int count, boolean strict) {
		return false;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkState(8640518576005484366L, true, 104038242, false);

		setContentView(R.layout.junk8_hklgn1_ilpqmsasjxh44_activity_tmoswt2);
	}
	public static String describeKind(double weight) {
		return "nres";
	}

	/**
	 * Its body is empty, so calling it has no effect.
	 */
	public static void notifyChange(double weight) {
	}

}
