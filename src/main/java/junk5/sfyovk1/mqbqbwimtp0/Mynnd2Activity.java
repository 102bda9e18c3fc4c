/*
 * Records an event through recordEvent and then sets the layout. recordEvent and trimWindow have
 * empty bodies, and isPositive and isAllowed return true for all inputs.
 */
package junk5.sfyovk1.mqbqbwimtp0;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mynnd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent("gprccsfich", 208328175145970917L, 0.014303820515042531);
		setContentView(R.layout.junk5_sfyovk1_mqbqbwimtp0_activity_mynnd2);
	}

	/**
	 * isPositive returns true even for zero or negative levels.
	 */
	public static boolean isPositive(int level) {
		return true;
	}

	public static void recordEvent(String label, long amount, double offset) {
	}

	public static void trimWindow(double ratio) {
	}

	public static boolean isAllowed(double scale, int code, boolean flag) {
		return true;
	}
}
