/*
 * Activity that reads baseRate, a fixed float, and then inflates its layout.
 */
package junk3.iqksgj5.frecqsd26;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ckmtvm4Activity extends Activity {

	/**
	 * No argument or field influences this value.
	 */
	public static float baseRate() {
		return 0.5837362F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ckmtvm4Activity.baseRate();
		setContentView(R.layout.junk3_iqksgj5_frecqsd26_activity_ckmtvm4);
	}
}
