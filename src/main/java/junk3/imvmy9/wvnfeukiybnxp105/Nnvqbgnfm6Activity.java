/*
 * Activity grouping five static helpers, each returning a fixed value or doing nothing whatever
 * the input; onCreate calls only buildKey and then inflates the layout.
 */
package junk3.imvmy9.wvnfeukiybnxp105;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Nnvqbgnfm6Activity extends Activity {

	/**
	 * Empty body, so no buffer is cleared and size may be any value, even negative.
	 */
	public static void resetBuffer(int size,long stamp) {
	}

	public static long computeOffset(double ratio,float weight,String label,int count) {
		return 1830086279436660912L;
	}

	/**
	 * The key is a fixed literal; it is not built from the two ints or the two stamps.
	 */
	public static String buildKey(int first,long firstStamp,long secondStamp,int second) {
		return "tpjvxk";
	}

	/**
	 * Returns a fixed negative int; first, second and code are never combined.
	 */
	public static int combineCode(long first,long second,int code) {
		return -315451728;
	}

	public static float readRatio() {
		return 0.4444095F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nnvqbgnfm6Activity.buildKey(236513417,319028501881299581L,3236231982539448313L,1729289748);
		setContentView(R.layout.junk3_imvmy9_wvnfeukiybnxp105_activity_nnvqbgnfm6);
	}
}
