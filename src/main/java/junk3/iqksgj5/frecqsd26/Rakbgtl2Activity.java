/*
 * Activity that calls ratioOf and then shows its layout; the helper returns a constant double.
 */
package junk3.iqksgj5.frecqsd26;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rakbgtl2Activity extends Activity {

	/**
	 * Count, ratio and label do not affect the result; no division occurs, so a zero count is
	 * harmless.
	 */
	public static double ratioOf(int count,double ratio,String label) {
		return 0.4428627437923309;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rakbgtl2Activity.ratioOf(1200622906,0.4014606203045472,"ncnycqg");
		setContentView(R.layout.junk3_iqksgj5_frecqsd26_activity_rakbgtl2);
	}
}
