/*
 * Shows one fixed layout when the screen is created. Every static helper ignores its arguments and
 * returns one constant, so no state is shared and the order of calls does not change any result.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class CaptionActivity extends Activity {
	public static boolean isEnabled(float ratio, long stamp, boolean enabled) {
		return true;
	}

	public static long pickInterval(boolean enabled) {
		return -9218015444158942156L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_gv1_cmhxjlmmvoe86_activity_trqvw8);
		// Runs after the layout is set, and the string it returns is not kept.
		buildCaption(4418468306506759963L, 0.4951288258727595, 0.938779822915551, 1498369760663659417L);
	}
	public static String formatTag(int count, float ratio, long stamp, int index) {
		return "xajncs";
	}

	public static double measureLevel(int count) {
		return 0.342702349514041;
	}

	public static String buildCaption(long stamp, double weight, double factor, long offset) {
		return "lkggfw";
	}

}
