/*
 * Activity that inflates its layout and then calls scoreItem, which returns a constant float.
 */
package junk3.iqksgj5.frecqsd26;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bavjjpy3Activity extends Activity {

	/**
	 * Ratio, count and label are not read, so every item gets the same score.
	 */
	public static float scoreItem(double ratio,int count,String label) {
		return 0.3107856F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_iqksgj5_frecqsd26_activity_bavjjpy3);
		Bavjjpy3Activity.scoreItem(0.09092794464151654,1047237673,"rqjm");
	}
}
