/*
 * Calls checkFlag with fixed arguments before inflating its layout; each of its three static
 * methods returns a fixed value and shares no state with the others.
 */
package junk6.kd2.wyyppvijxfhtj47;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jbhqrbxdx7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		checkFlag(true, 2612394132258458865L, "vevnw", 341941061);
		
		setContentView(R.layout.junk6_kd2_wyyppvijxfhtj47_activity_jbhqrbxdx7);
		
	}
	/**
	 * Returns false for every input; the string and threshold are not compared.
	 */
	public static boolean checkFlag(final boolean desiredResult, final long gain, final String value, final int threshold) {
		boolean callback = false;
		
		return callback;
	}




	public static boolean isVisible() {
		boolean desiredResult = true;
		
		return desiredResult;
	}




	public static float getAlpha() {
		float threshold = 0.67846847F;
		
		return threshold;
	}


}
