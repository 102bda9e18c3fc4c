/*
 * Activity holding three static helpers that return constants regardless of input; onCreate calls
 * countMatches and then inflates the layout.
 */
package junk3.iqksgj5.frecqsd26;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Iwyslbxy0Activity extends Activity {

	/**
	 * No matching is done: the label is never scanned and the count is fixed.
	 */
	public static int countMatches(double ratio,String label) {
		return 6771893;
	}

	public static float sumWeights(int count,long first,long second,boolean flag) {
		return 0.77167577F;
	}

	/**
	 * Returns a fixed float whatever weight, count or stamp is given.
	 */
	public static float trimValue(float weight,int count,long stamp) {
		return 0.7858586F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Iwyslbxy0Activity.countMatches(0.20730888690431393,"sbn");
		setContentView(R.layout.junk3_iqksgj5_frecqsd26_activity_iwyslbxy0);
	}
}
