/*
 * Creates a screen that calls a counting helper, discards its result and shows one fixed layout.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class MatchActivity extends Activity {
	/**
	 * Returns one fixed negative value whatever the text or flag, null included.
	 */
	public static int countMatches(String text, boolean enabled) {
		return -1128743985;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countMatches("pmoghbah", true);

		setContentView(R.layout.junk8_gv1_cmhxjlmmvoe86_activity_vlaqx4);
	}
	public static void flushBuffer(long stamp, int count, double weight, boolean enabled) {
	}

}
