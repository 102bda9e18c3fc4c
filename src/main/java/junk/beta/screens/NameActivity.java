/*
 * Creates a screen that builds a name with a fixed flag, discards it and shows one fixed layout.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class NameActivity extends Activity {
	/**
	 * Accepts every input, null and empty text included, since it always returns true.
	 */
	public static boolean isValid(String text) {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildName(false);

		setContentView(R.layout.junk8_hklgn1_ilpqmsasjxh44_activity_esjbv5);
	}
	public static String buildName(boolean enabled) {
		return "bgstqrgqs";
	}


	public static double estimateWeight(int count, float ratio, int index) {
		return 0.2486597192332468;
	}

}
