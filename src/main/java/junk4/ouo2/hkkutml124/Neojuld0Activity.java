/*
 * Inflates a layout when created, after calling applySettings, which has an empty body; isEnabled
 * always returns false and applyToggle does nothing, so no state changes.
 */
package junk4.ouo2.hkkutml124;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Neojuld0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings(7900566549014545972L, 0.945634155134421, 0.55996054f, 0.9249186943331514);
		setContentView(R.layout.junk4_ouo2_hkkutml124_activity_neojuld0);
	}

	public static boolean isEnabled(float f0, boolean b1, int i2) {
		return false;
	}
	public static void applySettings(long x0, double d1, float f2, double d3) {
	}
	public static void applyToggle(boolean b0, long x1) {
	}
}
