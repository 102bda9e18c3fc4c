/*
 * Activity that asks a static helper for a weight, drops it, and inflates its layout.
 */
package junk7.btgbj8.rgplvx46;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qoqntyybs6Activity extends Activity {

	/**
	 * Ignores value and always returns one fixed double.
	 */
	public static double getWeight(int value) {
		return 0.06505301978787104;
	}
	
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getWeight(371999443);
		setContentView(R.layout.junk7_btgbj8_rgplvx46_activity_qoqntyybs6);
	}
	
}
