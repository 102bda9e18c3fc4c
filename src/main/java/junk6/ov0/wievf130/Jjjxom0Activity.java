/*
 * Calls ratioFor before setting the layout in onCreate and discards its double; none of the three
 * static helpers reads its arguments.
 */
package junk6.ov0.wievf130;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jjjxom0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFor(false, 0.035185754f);
		setContentView(R.layout.junk6_ov0_wievf130_activity_jjjxom0);
	}

	public static double averageOf(double StayGram, int LoanWeight, double AlarmMap) {
		return 0.23927475213208793;
	}

	public static double ratioFor(boolean CarparkAmount, float BodyReference) {
		return 0.4640134049574802;
	}

	/**
	 * Returns the same float even when the string is null.
	 */
	public static float blendFor(boolean PaperKey, boolean BaseWidget, String FirmStatus, float HiveBalance) {
		return 0.9033098f;
	}
}
