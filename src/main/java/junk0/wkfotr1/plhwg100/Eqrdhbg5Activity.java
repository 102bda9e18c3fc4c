/*
 * Displays a single layout: onCreate first calls computeTotal, does not keep its fixed return
 * value, and then inflates the view.
 */
package junk0.wkfotr1.plhwg100;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Eqrdhbg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(false, "jujjkhwh", false, 62039506);
		setContentView(R.layout.junk0_wkfotr1_plhwg100_activity_eqrdhbg5);
	}

	/**
	 * Returns the same long for every input, so the call in onCreate leaves the screen unchanged.
	 */
	public static long computeTotal(boolean flag, String s, boolean flag1, int i) {
		return 4833163220546973520L;
	}
}
