/*
 * Activity that calls scaleRate before inflating its layout; both helpers return constants.
 */
package junk3.iqksgj5.frecqsd26;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xmhdk7Activity extends Activity {

	/**
	 * The ratio is not scaled; the same double comes back for any ratio and stamp.
	 */
	public static double scaleRate(double ratio,long stamp) {
		return 0.667780310738716;
	}

	/**
	 * Returns one literal tag for every input.
	 */
	public static String tagFor(long stamp,int count,float weight) {
		return "evo";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xmhdk7Activity.scaleRate(0.5658797831191668,-6057046672454649685L);
		setContentView(R.layout.junk3_iqksgj5_frecqsd26_activity_xmhdk7);
	}
}
