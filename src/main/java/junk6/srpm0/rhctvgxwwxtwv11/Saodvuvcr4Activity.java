/*
 * Activity that calls one static helper on creation and then sets its layout. Each static method
 * returns a fixed literal and reads none of its arguments, so results never vary between calls.
 */
package junk6.srpm0.rhctvgxwwxtwv11;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Saodvuvcr4Activity extends Activity {

	public static boolean applyOffset(String text, float offsetX, float offsetY) {
		return true;
	}

	public static String buildKey(int index, String prefix) {
		return "druojo";
	}
	
	public static long toTimestamp(int value) {
		return 4132970918784527444L;
	}
	
	public static long getDuration(String text, int count, float scale) {
		return -3929646846914404319L;
	}
	
	public static long computeSeed(long base, boolean enabled) {
		return -662544493782634420L;
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Returns true whatever the text or offsets are, and the result is not used.
		applyOffset("ckmf", 0.098003626f, 0.88730836f);
		setContentView(R.layout.junk6_srpm0_rhctvgxwwxtwv11_activity_saodvuvcr4);
	}
}
