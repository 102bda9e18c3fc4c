/*
 * Calls sampleGain before setting the layout in onCreate and discards its float; every static
 * helper here returns a fixed value or, for startUp, does nothing.
 */
package junk6.nerf3.kncxheah30;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pamls4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleGain(-7808728481508987018L, 0.3745677725629024, 0.54315263f);
		setContentView(R.layout.junk6_nerf3_kncxheah30_activity_pamls4);
	}

	public static String titleText() {
		return "snsfo";
	}

	public static void startUp() {

	}

	public static float sampleGain(long InsetSum, double MeterAmount, float SpeedBalance) {
		return 0.8538362f;
	}

	/**
	 * Returns true even for a null string or any price.
	 */
	public static boolean acceptsCode(String HiveTile, int SetPrice) {
		return true;
	}

	public static boolean isClosed(long TickLabel) {
		return false;
	}
}
