/*
 * Inflates its layout, then calls isCompleted with a fixed double; the three static methods return
 * constants and hold no state.
 */
package junk6.kru3.ijssie113;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Csbhajc6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_kru3_ijssie113_activity_csbhajc6);
		
		isCompleted(0.8009420603822905);
		
	}
	public static long getTimestamp() {
		long camera = -4759654177271903514L;
		
		return camera;
	}




	/**
	 * Returns false for every height, so no completion is ever reported.
	 */
	public static boolean isCompleted(final double height) {
		boolean state = false;
		
		return state;
	}




	public static float getRatio() {
		float index = 0.33184367F;
		
		return index;
	}


}
