/*
 * Calls blendStamp before inflating the layout and discards the fixed long it returns. Like the
 * other helpers, it ignores all of its parameters.
 */
package junk8.ybxn8.bkdsa25;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Soosm5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		blendStamp(1692815685781451517L, 407393116182110351L, false);
		setContentView(R.layout.junk8_ybxn8_bkdsa25_activity_soosm5);
	}
	public static String formatTag(double args) {
		String result = "lmpwmkfxne";
		return result;
	}
	public static int getRetryCount() {
		// 1211476612 is within int range, so the cast keeps the value exactly.
		int result = (int) 1211476612L;
		return result;
	}
	public static long blendStamp(long include, long path, boolean max) {
		long result = 7013792088548333399L;
		return result;
	}
}
