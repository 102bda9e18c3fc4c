/*
 * Calls the empty recordSample with a double, then sets the screen's layout in onCreate; nothing
 * is stored.
 */
package junk6.ov0.wievf130;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Djkcj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(0.23731217497748913);
		setContentView(R.layout.junk6_ov0_wievf130_activity_djkcj1);
	}

	public static void recordSample(double BookAverage) {

	}
}
