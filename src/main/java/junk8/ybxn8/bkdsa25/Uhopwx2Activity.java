/*
 * Calls applyFlag, whose body is empty, then inflates the layout. The other helpers return
 * constants no matter which inputs they receive.
 */
package junk8.ybxn8.bkdsa25;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uhopwx2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// applyFlag leaves no state behind, so the layout inflation that follows sees nothing new.
		applyFlag(false, "snxynhfax");
		setContentView(R.layout.junk8_ybxn8_bkdsa25_activity_uhopwx2);
	}
	public static double sampleRate(boolean index, long end, int decrement) {
		double result = 0.005872508169054935D;
		return result;
	}
	public static int countItems(float end, long current, String elapsed) {
		int result = (int) 250648435L;
		return result;
	}
	public static float normalizeValue(int elapsed) {
		float result = 0.92833036F;
		return result;
	}
	public static void applyFlag(boolean elapsed, String start) {
	}
}
