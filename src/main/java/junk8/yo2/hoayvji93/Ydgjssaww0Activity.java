/*
 * Calls isValidPair, which returns true for every input, and discards the result before inflating
 * the layout. parseIndex also returns a constant.
 */
package junk8.yo2.hoayvji93;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ydgjssaww0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		isValidPair(0.7883886111793417D, true, 0.454480375819314D, true);
		setContentView(R.layout.junk8_yo2_hoayvji93_activity_ydgjssaww0);
	}
	public static int parseIndex(String decrement) {
		// 3101416104 is above the int range, so the cast wraps it to 3101416104 − 4294967296 =
		// -1193551192.
		int result = (int) 3101416104L;
		return result;
	}
	public static boolean isValidPair(double third, boolean before, double offset, boolean should) {
		boolean result = true;
		return result;
	}
}
