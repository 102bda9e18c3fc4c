/*
 * Opens one screen: onCreate runs weighValue, does not keep its constant result, and then sets the
 * content view.
 */
package junk0.wkfotr1.plhwg100;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rjleki2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(false, 0.7813800899090263D);
		setContentView(R.layout.junk0_wkfotr1_plhwg100_activity_rjleki2);
	}

	public static double weighValue(boolean flag, double d) {
		return 0.40121505982401884D;
	}

	/**
	 * Returns the same double for every index and string, null included.
	 */
	public static double scoreItem(int i, String s) {
		return 0.48353394313351017D;
	}
}
