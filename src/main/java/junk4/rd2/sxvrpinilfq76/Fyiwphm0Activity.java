/*
 * Calls computeDensity and drops its constant result before setting the layout; readSeed likewise
 * returns one fixed int on every call.
 */
package junk4.rd2.sxvrpinilfq76;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fyiwphm0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDensity(0.3320995769562962, true);
		setContentView(R.layout.junk4_rd2_sxvrpinilfq76_activity_fyiwphm0);
	}

	public static double computeDensity(double d0, boolean b1) {
		return 0.8881692930989719D;
	}
	public static int readSeed() {
		return 1739201611;
	}
}
