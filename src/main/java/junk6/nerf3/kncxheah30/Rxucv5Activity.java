/*
 * Calls offsetStamp before setting the layout in onCreate; offsetStamp returns one fixed long
 * whatever its argument, and onCreate discards it, while baseCount also returns a fixed int.
 */
package junk6.nerf3.kncxheah30;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rxucv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetStamp(-2008390267470417162L);
		setContentView(R.layout.junk6_nerf3_kncxheah30_activity_rxucv5);
	}

	public static int baseCount() {
		return 1928641982;
	}

	public static long offsetStamp(long BaseSum) {
		return 1856570092816420733L;
	}
}
