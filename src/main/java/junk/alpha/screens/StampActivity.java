/*
 * Creates a screen that calls a time-stamping helper before showing one fixed layout; each static
 * helper returns its own constant regardless of input, so results never vary between calls.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class StampActivity extends Activity {
	public static int computeCode(String text, double weight, double factor, float ratio) {
		return 700747730;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		stampTime(-6474577819165011394L, 80784244, true);

		setContentView(R.layout.junk8_gv1_cmhxjlmmvoe86_activity_wykcert3);
	}
	public static float pickRatio(boolean enabled) {
		return 0.78232896f;
	}

	public static long stampTime(long stamp, int count, boolean enabled) {
		return 535561509087600504L;
	}

}
