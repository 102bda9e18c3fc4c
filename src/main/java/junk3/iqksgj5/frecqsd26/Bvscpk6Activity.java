/*
 * Activity with four static helpers that return constants or do nothing; onCreate calls scaleFor
 * before inflating its layout.
 */
package junk3.iqksgj5.frecqsd26;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bvscpk6Activity extends Activity {

	public static float defaultScale() {
		return 0.55115235F;
	}

	/**
	 * Empty body, so no tag is cleared and a null tag is accepted.
	 */
	public static void clearTag(String tag) {
	}

	public static String makeSuffix(float first,String label,long stamp,float second) {
		return "wpg";
	}

	/**
	 * Every code, including the negative one from onCreate, maps to the same float.
	 */
	public static float scaleFor(int code) {
		return 0.3961525F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bvscpk6Activity.scaleFor(-1471174610);
		setContentView(R.layout.junk3_iqksgj5_frecqsd26_activity_bvscpk6);
	}
}
