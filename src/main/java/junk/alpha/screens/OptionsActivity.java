/*
 * Creates a screen that applies fixed options through an empty helper and then shows one fixed
 * layout; the two scaling helpers return constants and keep no state.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class OptionsActivity extends Activity {
	public static double scaleFactor(int count) {
		return 0.5886266518948977;
	}

	public static float adjustGain(float ratio) {
		return 0.5991762f;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyOptions(-1398634741, -599931208397656312L, false);

		setContentView(R.layout.junk8_gv1_cmhxjlmmvoe86_activity_fdapkh5);
	}
	public static void applyOptions(int count, long stamp, boolean enabled) {
	}

}
