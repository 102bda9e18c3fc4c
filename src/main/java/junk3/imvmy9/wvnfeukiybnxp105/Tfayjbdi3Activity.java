/*
 * Activity whose onCreate calls weighValue and then shows its layout; its two helpers return fixed
 * values.
 */
package junk3.imvmy9.wvnfeukiybnxp105;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tfayjbdi3Activity extends Activity {

	/**
	 * Returns the same literal for every code.
	 */
	public static String labelFor(int code) {
		return "eoeuvegi";
	}

	/**
	 * A negative count, as onCreate passes, does not change the fixed double returned.
	 */
	public static double weighValue(float first,int count,float second) {
		return 0.09590663832697988;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(0.48584366F,-1987060774,0.24096477F);
		setContentView(R.layout.junk3_imvmy9_wvnfeukiybnxp105_activity_tfayjbdi3);
	}
}
