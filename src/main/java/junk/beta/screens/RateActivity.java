/*
 * Creates a screen that reads a rate, which is a fixed constant, drops it and shows one fixed
 * layout.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RateActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRate();

		setContentView(R.layout.junk8_hklgn1_ilpqmsasjxh44_activity_ipqgupto6);
	}
	public static double readRate() {
		return 0.4054330310332662;
	}

}
