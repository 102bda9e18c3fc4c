/*
 * Before inflating its layout, onCreate calls verifyState and ignores the result; that method
 * returns false for any input, and the other helpers return constant float or double values.
 */
package junk4.pvoiq1.spqmitqhskn98;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Syrhdv4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyState(false, 0.6830358018307656, 0.7279656853091254, 0.16090167f);
		setContentView(R.layout.junk4_pvoiq1_spqmitqhskn98_activity_syrhdv4);
	}

	public static float computeWeightFactor(String s0, int i1, double d2) {
		return 0.45237148f;
	}
	public static float readGain() {
		return 0.90892464f;
	}
	public static double computeRate(int i0) {
		return 0.9076691880905029D;
	}
	public static boolean verifyState(boolean b0, double d1, double d2, float f3) {
		return false;
	}
}
