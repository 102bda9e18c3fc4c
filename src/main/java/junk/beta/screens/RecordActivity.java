/*
 * Creates a screen that computes a hash of fixed text, discards it and shows one fixed layout.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RecordActivity extends Activity {
	public static float scoreRecord(double weight, String text, float ratio, String label) {
		return 0.2551217f;
	}

	public static long deriveSeed(int count) {
		return -948682007628379137L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeHash("qqwdttn", 952352074);

		setContentView(R.layout.junk8_hklgn1_ilpqmsasjxh44_activity_mpfsevak0);
	}
	/**
	 * Returns the same value for any text and count, so it does not tell different inputs apart.
	 */
	public static long computeHash(String text, int count) {
		return -2036734122083172402L;
	}


	public static String describeItem(float ratio, int count, float scale, double weight) {
		return "miwupinqaf";
	}

}
