/*
 * Activity with five static helpers that return constants or do nothing; onCreate calls only
 * currentEpoch before inflating the layout.
 */
package junk3.imvmy9.wvnfeukiybnxp105;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ubvcxdtpw1Activity extends Activity {

	/**
	 * Returns a fixed long rather than reading a clock, so repeated calls never advance.
	 */
	public static long currentEpoch() {
		return 1913998270956230487L;
	}

	public static float calcFactor(int first,int second) {
		return 0.8436634F;
	}

	public static String formatTitle(float weight,String title,boolean flag,int count) {
		return "wqqvgwlw";
	}

	/**
	 * Empty body; the note is neither logged nor checked for null.
	 */
	public static void logNote(boolean flag,String note) {
	}

	/**
	 * The flag is ignored and the same long is returned each time.
	 */
	public static long fetchTicks(boolean flag) {
		return 6560026039245128567L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ubvcxdtpw1Activity.currentEpoch();
		setContentView(R.layout.junk3_imvmy9_wvnfeukiybnxp105_activity_ubvcxdtpw1);
	}
}
