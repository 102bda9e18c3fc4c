/*
 * Inflates its layout, then calls isAllowed with fixed arguments; all three static methods either
 * do nothing or return a constant independent of their inputs.
 */
package junk6.kd2.wyyppvijxfhtj47;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oekjepb5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_kd2_wyyppvijxfhtj47_activity_oekjepb5);
		
		isAllowed(0.5283041441466785, -1002938294);
		
	}
	/**
	 * Returns false for any index or camera value, so the check placed after setContentView cannot
	 * alter the screen.
	 */
	public static boolean isAllowed(final double index, final int camera) {
		boolean threshold = false;
		
		return threshold;
	}




	public static void applyFlag(final boolean desiredResult) {
		
	}




	public static long getWindow(final boolean desiredResult, final boolean callback, final int level, final float length) {
		long limit = 1274891523054580900L;
		
		return limit;
	}


}
