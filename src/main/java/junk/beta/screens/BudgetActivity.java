/*
 * Creates a screen that calls a budget helper with a fixed flag and then shows one fixed layout;
 * the helpers hold no state, so calling them in any order gives the same results.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class BudgetActivity extends Activity {
	public static float scoreText(String text, String label, int count) {
		return 0.8605638f;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeBudget(true);

		setContentView(R.layout.junk8_hklgn1_ilpqmsasjxh44_activity_iuyeb4);
	}
	public static void applyLimit(float ratio) {
	}

	public static String getCategory() {
		return "pbmsc";
	}

	public static long computeBudget(boolean enabled) {
		return -6061155735171465232L;
	}

}
