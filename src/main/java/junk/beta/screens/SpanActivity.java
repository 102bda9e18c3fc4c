/*
 * Creates a screen that computes a span from fixed numbers, drops the result and shows one fixed
 * layout.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SpanActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSpan(160218693, 0.5457831122580078);

		setContentView(R.layout.junk8_hklgn1_ilpqmsasjxh44_activity_aiqkb1);
	}
	public static long computeSpan(int count, double weight) {
		return 3067387785511992227L;
	}

	/**
	 * Returns the same constant on each call.
	 */
	public static long baseValue() {
		return -4456217800521452086L;
	}

}
