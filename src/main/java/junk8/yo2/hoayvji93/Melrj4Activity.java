/*
 * Calls getPriority and drops its result, then inflates the layout. The other helpers likewise
 * return fixed strings, longs or doubles and ignore what is passed to them.
 */
package junk8.yo2.hoayvji93;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Melrj4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getPriority();
		setContentView(R.layout.junk8_yo2_hoayvji93_activity_melrj4);
	}
	public static String decorateName(String second) {
		String result = "nbjdodrln";
		return result;
	}
	public static long nextStamp() {
		long result = 6245637094612756709L;
		return result;
	}
	public static int getPriority() {
		// 2268560511 exceeds the int range, so the cast wraps it: 2268560511 − 4294967296 =
		// -2026406785.
		int result = (int) 2268560511L;
		return result;
	}
	public static long mixSeed(int seconds, float offset) {
		long result = -1876151553813121797L;
		return result;
	}
	public static double measureRate(boolean second) {
		double result = 0.706829601253501D;
		return result;
	}
}
