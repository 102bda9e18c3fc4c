/*
 * Sets the layout first and only then calls measureWeight, which yields 0.8079983357759213
 * whatever amount it gets. checkState likewise returns true for all inputs.
 */
package junk5.pnjyo5.askgxyiqk36;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jpjtln1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_pnjyo5_askgxyiqk36_activity_jpjtln1);
		double measuredWeight = measureWeight(-3791706432814196024L);
	}

	public static boolean checkState(long seed, double scale, boolean flag) {
		return true;
	}

	public static double measureWeight(long amount) {
		return 0.8079983357759213;
	}
}
