/*
 * Activity that sets its layout first and only then calls a static weight helper, whose fixed
 * result is discarded.
 */
package junk6.wd1.bphvdko81;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ouwrnn0Activity extends Activity {

	public static String describeLevel(float level) {
		return "nghvviykb";
	}
	 
	/**
	 * Returns one fixed double for any input, so the argument has no effect on the result.
	 */
	public static double computeWeight(double value) {
		return 0.8091556962963482;
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk6_wd1_bphvdko81_activity_ouwrnn0);
		computeWeight(0.22139569248334068);
	}
}
