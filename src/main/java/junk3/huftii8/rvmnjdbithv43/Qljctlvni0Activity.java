/*
 * Activity that inflates its layout and afterwards calls pickRatio, whose result does not depend
 * on the seed.
 */
package junk3.huftii8.rvmnjdbithv43;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qljctlvni0Activity extends Activity {

	public static double pickRatio(int seed) {
		return 0.8192624306334537;
	}

	/**
	 * Returns a fixed float between 0 and 1 on every call.
	 */
	public static float baseWeight() {
		return 0.1595878F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_huftii8_rvmnjdbithv43_activity_qljctlvni0);
		Qljctlvni0Activity.pickRatio(1067193145);
	}
}
