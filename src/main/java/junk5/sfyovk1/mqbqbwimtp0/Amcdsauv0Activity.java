/*
 * Sets the layout before calling pickCode, which returns 1156405371 every time. readGain,
 * matchesName and isEnabled give fixed results too, so matchesName is false for any level and
 * code.
 */
package junk5.sfyovk1.mqbqbwimtp0;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Amcdsauv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_sfyovk1_mqbqbwimtp0_activity_amcdsauv0);
		int pickedCode = pickCode();
	}

	public static int pickCode() {
		return 1156405371;
	}

	public static float readGain(String label, double scale) {
		return 0.012410343F;
	}

	public static boolean matchesName(int level, String code) {
		return false;
	}

	public static boolean isEnabled() {
		return true;
	}
}
