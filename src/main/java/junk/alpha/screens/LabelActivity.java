/*
 * Creates a screen that calls a helper returning a constant and then shows one fixed layout;
 * nothing is stored between calls.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLabel(-1086123700, 0.4892884f, 3668754298170724810L, "uyvatftqm");

		setContentView(R.layout.junk8_gv1_cmhxjlmmvoe86_activity_dxxeqh6);
	}
	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void release() {
	}
	public static String buildLabel(int count, float ratio, long stamp, String text) {
		return "rtpi";
	}

}
