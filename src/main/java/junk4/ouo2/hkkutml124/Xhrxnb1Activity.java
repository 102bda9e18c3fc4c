/*
 * Calls storeMarker, an empty method, before inflating the layout; readTimeout returns a constant
 * and clearBuffer does nothing, so the class keeps no state.
 */
package junk4.ouo2.hkkutml124;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xhrxnb1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeMarker(-1893162021947088225L);
		setContentView(R.layout.junk4_ouo2_hkkutml124_activity_xhrxnb1);
	}

	public static void clearBuffer() {
	}
	public static long readTimeout() {
		return 7225901040454866440L;
	}
	public static void storeMarker(long x0) {
	}
}
