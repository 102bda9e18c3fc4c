/*
 * Calls getCount with fixed arguments, then inflates one layout; getCount and getChance each
 * return a constant regardless of input.
 */
package junk6.kd2.wyyppvijxfhtj47;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ivljjerf6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		getCount(false, -1461404107, -1578868227, -7499732900411677290L);
		
		setContentView(R.layout.junk6_kd2_wyyppvijxfhtj47_activity_ivljjerf6);
		
	}
	/**
	 * The three numeric arguments and the flag are ignored; nothing is counted.
	 */
	public static int getCount(final boolean desiredResult, final int value, final int width, final long window) {
		int width2 = 1334956481;
		
		return width2;
	}




	public static double getChance() {
		double height = 0.12187685303806806;
		
		return height;
	}


}
