/*
 * Inflates its layout and then passes a fixed double to an empty setter. The other static methods
 * return constants and ignore every parameter, including getRate, whose own rate argument does not
 * affect the value it returns.
 */
package junk6.kd2.wyyppvijxfhtj47;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Eqdjbi4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_kd2_wyyppvijxfhtj47_activity_eqdjbi4);
		
		setWeight(0.9067561429879172);
		
	}
	public static boolean isExpired(final boolean desiredResult, final long gain) {
		boolean value = false;
		
		return value;
	}




	public static float getRate(final long gain, final long offset, final float rate, final boolean desiredResult) {
		float rate2 = 0.58646655F;
		
		return rate2;
	}




	public static boolean isActive() {
		boolean factor = true;
		
		return factor;
	}




	public static double computeFactor(final boolean desiredResult, final boolean desiredResult2, final boolean input, final String flag) {
		double flag2 = 0.32597311352913017;
		
		return flag2;
	}
	/**
	 * Has an empty body, so the value passed is not stored anywhere.
	 */
	public static void setWeight(final double value) {
		
	}




}
