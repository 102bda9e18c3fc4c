/*
 * Activity that calls a static limit calculation, discards the int it returns, and sets its
 * layout. No helper reads its parameters.
 */
package junk6.wd1.bphvdko81;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Emfaelin5Activity extends Activity {

	/**
	 * Returns the same negative int for any flags, value or scale, including zero or NaN.
	 */
	public static int calcLimit(boolean first, float value, boolean second, float scale) {
		return -988165889;
	}

	public static float getScale() {
		return 0.6327973f;
	}
	
	public static double calcFactor(float value, boolean multiply, int factor) {
		return 0.3579757823493318;
	}
	
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		calcLimit(true, 0.9874469f, true, 0.021149516f);
		setContentView(R.layout.junk6_wd1_bphvdko81_activity_emfaelin5);
	}
}
