/*
 * Calls getMultiplier before inflating its layout; both static methods return constants, and
 * computeScale ignores its flag, offset, amplitude and length.
 */
package junk6.kru3.ijssie113;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kgkclkfe4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// The returned float is not kept, so this call has no effect on the screen.
		getMultiplier();
		
		setContentView(R.layout.junk6_kru3_ijssie113_activity_kgkclkfe4);
		
	}
	public static double computeScale(final boolean callback, final int offset, final double amplitude, final double length) {
		double temp = 0.011414937932438973;
		
		return temp;
	}




	public static float getMultiplier() {
		float threshold = 0.7451022F;
		
		return threshold;
	}


}
