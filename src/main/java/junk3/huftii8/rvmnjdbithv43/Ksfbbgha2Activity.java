/*
 * Activity with two static helpers that return constants regardless of their arguments; onCreate
 * calls only pickNumber before inflating its layout.
 */
package junk3.huftii8.rvmnjdbithv43;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ksfbbgha2Activity extends Activity {

	public static int pickNumber(int seed,double ratio,String label,float weight) {
		return 957466340;
	}

	/**
	 * Always returns false; none of its arguments are read.
	 */
	public static boolean isReady(boolean flag,int count,String label) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickNumber(2026280836,0.0568831412422971,"qvblrh",0.15411162F);
		setContentView(R.layout.junk3_huftii8_rvmnjdbithv43_activity_ksfbbgha2);
	}
}
