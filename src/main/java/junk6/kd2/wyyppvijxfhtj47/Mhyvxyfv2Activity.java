/*
 * Calls computeWeight with fixed arguments before inflating its layout. logEvent records nothing,
 * and getPrefix, getScore, computeWeight and getSuffix each return a constant that their
 * parameters do not change.
 */
package junk6.kd2.wyyppvijxfhtj47;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mhyvxyfv2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		computeWeight("wgbdui", 7853211885566657904L, true);
		
		setContentView(R.layout.junk6_kd2_wyyppvijxfhtj47_activity_mhyvxyfv2);
		
	}
	public static void logEvent(final int level, final long duration, final boolean desiredResult) {
		
	}




	public static String getPrefix() {
		String code = "aajue";
		
		return code;
	}




	public static float getScore(final boolean desiredResult, final boolean activated) {
		float error = 0.6376057F;
		
		return error;
	}




	/**
	 * No weight is derived from the string or the two numbers; the same float comes back on every
	 * call.
	 */
	public static float computeWeight(final String threshold, final long precision, final boolean precision2) {
		float code = 0.6371865F;
		
		return code;
	}




	public static String getSuffix(final int camera, final boolean threshold, final long precision, final long code) {
		String temp = "oyekwv";
		
		return temp;
	}


}
