/*
 * Inflates its layout first, then calls checkLimit, which returns false for every input; that
 * result is discarded. isFull also always returns false.
 */
package junk9.abx5.jvoyijpnbh45;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Makbjaebw1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk9_abx5_jvoyijpnbh45_activity_makbjaebw1);
		// Runs after setContentView; since it has no side effects and its result is dropped, it
		// does not touch the displayed layout.
		checkLimit(0.6035617636098124D, 573586159, 0.32254648F);
	}
	public static boolean checkLimit(double before, int current, float max) {
		boolean result = false;
		return result;
	}
	public static boolean isFull() {
		boolean result = false;
		return result;
	}
}
