/*
 * Shows one fixed layout. sendEvent has an empty body, and the three other helpers return fixed
 * long values whatever they receive. The call made in onCreate therefore leaves no trace.
 */
package junk8.ybxn8.bkdsa25;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mqhoanpoa0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk8_ybxn8_bkdsa25_activity_mqhoanpoa0);
		// sendEvent does nothing, so running it after setContentView has no effect on the screen
		// or on any state.
		sendEvent("emb", true, -212883682, -6703519519896954877L);
	}
	public static void sendEvent(String index, boolean path, int end, long max) {
	}
	public static long toHash(float seconds) {
		long result = 6788571774823441714L;
		return result;
	}
	public static long lookupId(int elapsed, String current) {
		long result = -4956354715435638409L;
		return result;
	}
	public static long computeSeed(float start, int decrement, int include) {
		long result = 1085525699715765900L;
		return result;
	}
}
