/*
 * Calls makeLabel, which returns the same string for either boolean, and drops the result. It then
 * inflates the layout; getDelay likewise returns a constant.
 */
package junk8.yo2.hoayvji93;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qkbdmpftk2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// Passing true instead of false would make no difference, since makeLabel never reads its
		// argument.
		makeLabel(false);
		setContentView(R.layout.junk8_yo2_hoayvji93_activity_qkbdmpftk2);
	}
	public static double getDelay() {
		double result = 0.6071510783489701D;
		return result;
	}
	public static String makeLabel(boolean third) {
		String result = "bbim";
		return result;
	}
}
