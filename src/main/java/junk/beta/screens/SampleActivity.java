/*
 * Shows one fixed layout first and then records a sample through an empty helper; the other
 * helpers return constants or do nothing, so there is no shared state.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SampleActivity extends Activity {
	public static long lookupId(String text) {
		return 571528934475411507L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_hklgn1_ilpqmsasjxh44_activity_bqrihomf7);
		recordSample(0.74034953f, -6676406478505570991L, -7928020320501442508L, 0.22115457f);
	}
	public static int countSteps(long stamp, double weight, boolean enabled) {
		return 1755311338;
	}

	public static void recordSample(float ratio, long stamp, long offset, float scale) {
	}

	public static double ratioBase() {
		return 0.44280355191950427;
	}

	/**
	 * Has an empty body, so the flag passed in is not stored anywhere.
	 */
	public static void toggleFlag(boolean enabled) {
	}

}
