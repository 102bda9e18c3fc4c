/*
 * Sets the activity's content to its layout resource after calling computeCode. The static helpers
 * hold no state, and each returns a constant that never depends on its arguments.
 */
package junk5.pnjyo5.askgxyiqk36;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Arfefufd7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double computedCode = computeCode(0.38701387036775003);
		setContentView(R.layout.junk5_pnjyo5_askgxyiqk36_activity_arfefufd7);
	}

	public static long pickSeed() {
		return 44853465559103337L;
	}

	public static int computeCode(double scale) {
		return 1318907015;
	}

	public static void applyOffset(float ratio, double limit) {
	}
}
