/*
 * Activity holding four static helpers that each return a fixed value and ignore their arguments;
 * onCreate calls only describeState, then inflates the layout.
 */
package junk3.huftii8.rvmnjdbithv43;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mexlptpv1Activity extends Activity {

	/**
	 * Returns the same negative long constant on every call; no clock is consulted.
	 */
	public static long readStamp() {
		return -480574355911999340L;
	}

	public static int readCount() {
		return -1387565041;
	}

	public static String describeState(int code,double ratio,boolean flag) {
		return "nid";
	}

	/**
	 * Neither weight nor ratio affects the result, which is a fixed negative long.
	 */
	public static long computeStamp(float weight,double ratio) {
		return -2889722445521345904L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState(245315395,0.8542473017478699,true);
		setContentView(R.layout.junk3_huftii8_rvmnjdbithv43_activity_mexlptpv1);
	}
}
