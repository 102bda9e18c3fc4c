/*
 * Activity that calls bucketOf and then inflates its layout; its two static helpers ignore their
 * arguments.
 */
package junk3.iqksgj5.frecqsd26;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xxwdwienk1Activity extends Activity {

	/**
	 * Fixed double; the stamp, the count and both doubles are ignored.
	 */
	public static double edgeRatio(long stamp,int count,double first,double second) {
		return 0.23603446514131154;
	}

	/**
	 * Every ratio lands in the same bucket, a fixed positive int.
	 */
	public static int bucketOf(double ratio) {
		return 1141165762;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xxwdwienk1Activity.bucketOf(0.1191288240590197);
		setContentView(R.layout.junk3_iqksgj5_frecqsd26_activity_xxwdwienk1);
	}
}
