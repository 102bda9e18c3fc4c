/*
 * Calls isEnabled, which always returns true, before setting the layout in onCreate; the boolean
 * is discarded, and rateFor returns one fixed double whatever its flag.
 */
package junk6.nerf3.kncxheah30;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bboybheno3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk6_nerf3_kncxheah30_activity_bboybheno3);
	}

	public static boolean isEnabled() {
		return true;
	}

	public static double rateFor(boolean TimerEquality) {
		return 0.22779675635314278;
	}
}
