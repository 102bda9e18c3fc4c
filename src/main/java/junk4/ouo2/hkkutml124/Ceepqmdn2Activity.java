/*
 * Inflates a layout on creation after calling readLevel, whose constant result is dropped; both
 * static helpers return constants whatever their input.
 */
package junk4.ouo2.hkkutml124;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ceepqmdn2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLevel();
		setContentView(R.layout.junk4_ouo2_hkkutml124_activity_ceepqmdn2);
	}

	public static float readLevel() {
		return 0.75643563f;
	}
	public static boolean isInRange(float f0, float f1) {
		return true;
	}
}
