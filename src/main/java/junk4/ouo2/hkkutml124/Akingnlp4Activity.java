/*
 * Inflates one layout on creation. The static helpers ignore their arguments and either return a
 * constant or do nothing, so they leave no state behind.
 */
package junk4.ouo2.hkkutml124;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Akingnlp4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and this call runs before the layout is set.
		computeCode(-1666756527, -934885807, "wkicjq");
		setContentView(R.layout.junk4_ouo2_hkkutml124_activity_akingnlp4);
	}

	public static void applyFlags(int i0, int i1, float f2) {
	}
	public static float computeRatio(long x0) {
		return 0.9152842f;
	}
	public static int computeCode(int i0, int i1, String s2) {
		return 65571330;
	}
	public static long computeStamp(boolean b0) {
		return -2830162987149687691L;
	}
	public static void resetState() {
	}
}
