/*
 * Activity that calls a static permission check, ignores its answer, and sets its layout.
 */
package junk6.wd1.bphvdko81;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Grkovx3Activity extends Activity {

	/**
	 * Returns true whatever flag is passed.
	 */
	public static boolean isAllowed(boolean flag) {
		return true;
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isAllowed(true);
		setContentView(R.layout.junk6_wd1_bphvdko81_activity_grkovx3);
	}
}
