/*
 * Calls scoreItem and discards its double result before inflating the layout. Each helper returns
 * a constant regardless of input; isReady answers false for every argument combination.
 */
package junk8.ybxn8.bkdsa25;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wgphjygth6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// The double returned here is dropped, so the three arguments have no influence on the
		// activity.
		scoreItem(0.64484274F, "xahlqvdwkh", 786641895);
		setContentView(R.layout.junk8_ybxn8_bkdsa25_activity_wgphjygth6);
	}
	public static long makeToken(boolean start, float end, double path, boolean args) {
		long result = 7222430486253223845L;
		return result;
	}
	public static int encodeSlot(int decrement) {
		// 2279121256 is above the int range; the cast keeps the low 32 bits, giving 2279121256 −
		// 4294967296 = -2015846040.
		int result = (int) 2279121256L;
		return result;
	}
	public static boolean isReady(long args, int max, String before, float decrement) {
		boolean result = false;
		return result;
	}
	public static double scoreItem(float seconds, String include, int index) {
		double result = 0.19147577052066111D;
		return result;
	}
}
