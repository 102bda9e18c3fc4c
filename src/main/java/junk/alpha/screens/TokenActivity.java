/*
 * Shows one fixed layout and then calls a token helper whose result is dropped.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class TokenActivity extends Activity {
	public static String getSourceName() {
		return "vgcmpf";
	}

	/**
	 * Returns a fixed value whatever the ratio, so every call yields the same seed.
	 */
	public static long computeSeed(float ratio) {
		return -2100717546031686406L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_gv1_cmhxjlmmvoe86_activity_upfqadafh1);
		computeToken(true);
	}
	public static long computeToken(boolean enabled) {
		return -3149788392922090921L;
	}

	public static long mixKeys(String text, String label) {
		return -5897264201950214609L;
	}

}
