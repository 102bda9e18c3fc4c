/*
 * Calls frameTime before setting the layout in onCreate and discards the fixed long it returns;
 * the other helpers return constants too.
 */
package junk6.ov0.wievf130;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Toxxh7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		frameTime(0.09413916f);
		setContentView(R.layout.junk6_ov0_wievf130_activity_toxxh7);
	}

	public static long frameTime(float ItemAmount) {
		return -8864684612906239672L;
	}

	/**
	 * Returns true for every input pair.
	 */
	public static boolean shouldRun(int FoodRound, boolean BagStamp) {
		return true;
	}

	public static float baseRate() {
		return 0.0658412f;
	}

	/**
	 * Returns one double whatever the flag and key.
	 */
	public static double scaleFor(boolean DateSection, int TimerKey) {
		return 0.0997937980724557;
	}
}
