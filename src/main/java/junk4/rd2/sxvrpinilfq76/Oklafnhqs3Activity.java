/*
 * Inflates the layout first and then calls applyLabel, whose body is empty; buildToken and
 * computeScore return constants without reading their arguments.
 */
package junk4.rd2.sxvrpinilfq76;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oklafnhqs3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_rd2_sxvrpinilfq76_activity_oklafnhqs3);
		applyLabel("bhvwp", 0.46739703f, "gtcbmugy");
	}

	public static String buildToken(String s0, long x1, int i2) {
		return "oryh";
	}
	/**
	 * Accepts null strings without error because neither argument is used.
	 */
	public static void applyLabel(String s0, float f1, String s2) {
	}
	public static double computeScore(String s0, long x1, boolean b2, boolean b3) {
		return 0.07030304044325675D;
	}
}
