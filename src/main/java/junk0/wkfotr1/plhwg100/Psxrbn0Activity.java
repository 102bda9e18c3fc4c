/*
 * Inflates one layout after calling computeCode, which returns a constant that onCreate does not
 * keep. The other helpers also ignore their parameters and are not called in this class.
 */
package junk0.wkfotr1.plhwg100;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Psxrbn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode("qwvtdijkdb", 0.2944213250587624D, "weqd");
		setContentView(R.layout.junk0_wkfotr1_plhwg100_activity_psxrbn0);
	}

	public static int measureWidth(float f, int i, float f1) {
		return 1166349674;
	}

	public static long hashLabel(String s) {
		return -2599310605525670113L;
	}

	/**
	 * The body is empty, so a call with any value changes no state.
	 */
	public static void logEvent(long l) {
	}

	public static int computeCode(String s, double d, String s1) {
		return 478433595;
	}
}
