/*
 * Calls syncPair, whose body is empty, with two long values, then sets this screen's layout in
 * onCreate; nothing else runs.
 */
package junk6.nerf3.kncxheah30;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Plylwsrpd7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		syncPair(7486532946518800633L, -3812446987271851560L);
		setContentView(R.layout.junk6_nerf3_kncxheah30_activity_plylwsrpd7);
	}

	public static void syncPair(long LoopMap, long TruckDone) {

	}
}
