/*
 * Creates a screen that asks for a label with a fixed count, drops it and then shows one fixed
 * layout.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class HashActivity extends Activity {
	/**
	 * Returns one fixed value; none of its four arguments is read.
	 */
	public static long hashSeed(int count, int index, long stamp, String text) {
		return -5880347375401545740L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		labelFor(446916847);

		setContentView(R.layout.junk8_hklgn1_ilpqmsasjxh44_activity_fgtvqqcl3);
	}
	public static String labelFor(int count) {
		return "pbhabemtea";
	}

}
