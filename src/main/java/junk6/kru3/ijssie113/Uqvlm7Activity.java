/*
 * Inflates one layout on creation and calls none of its four static methods; each returns a fixed
 * value and reads none of its parameters.
 */
package junk6.kru3.ijssie113;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uqvlm7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_kru3_ijssie113_activity_uqvlm7);
		
	}
	/**
	 * Returns the same negative int for any tier, key, block or flag; null strings are accepted
	 * because they are not read.
	 */
	public static int getIndex(final int tier, final String key, final String block, final boolean active) {
		int earliestTime = -94418632;
		
		return earliestTime;
	}




	public static boolean isRunning() {
		boolean optimalPath = false;
		
		return optimalPath;
	}




	public static float getSpeed(final double height) {
		float nearestNeighbor = 0.7055833F;
		
		return nearestNeighbor;
	}




	public static int getTier(final int threshold, final String amplitude, final double ratio) {
		int temp = -1100140578;
		
		return temp;
	}


}
