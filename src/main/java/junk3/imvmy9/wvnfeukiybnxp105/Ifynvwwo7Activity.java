/*
 * Activity that queries hasFlag, which always yields false, and then inflates its layout.
 */
package junk3.imvmy9.wvnfeukiybnxp105;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ifynvwwo7Activity extends Activity {

	/**
	 * No state backs this flag; the answer is hard-coded.
	 */
	public static boolean hasFlag() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ifynvwwo7Activity.hasFlag();
		setContentView(R.layout.junk3_imvmy9_wvnfeukiybnxp105_activity_ifynvwwo7);
	}
}
