/*
 * Activity whose onCreate calls a constant-returning static helper and then inflates its own
 * layout; it holds no fields or state.
 */
package junk3.huftii8.rvmnjdbithv43;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hkxrhh3Activity extends Activity {

	/**
	 * Returns one fixed literal whatever code is passed.
	 */
	public static String buildCode(int code) {
		return "swcslfc";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCode(1002948010);
		setContentView(R.layout.junk3_huftii8_rvmnjdbithv43_activity_hkxrhh3);
	}
}
