/*
 * Activity that sets its layout and afterwards calls an empty static bounds helper. The rate and
 * decay helpers return fixed doubles.
 */
package junk7.btgbj8.rgplvx46;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gvybqdglw2Activity extends Activity {

	public static double getDefaultRate() {
		return 0.8875877946285727;
	}

	/**
	 * Does nothing with the bounds, so a lower value greater than the upper one is neither checked
	 * nor rejected.
	 */
	public static void applyBounds(float lower, float upper) {
	}

	public static double calcDecay(double value, boolean positive, boolean fast) {
		return 0.5599849964829279;
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk7_btgbj8_rgplvx46_activity_gvybqdglw2);
		applyBounds(0.6679812f, 0.8775786f);
	}
	
}
