/*
 * Calls getCategory with three fixed strings and a double, then inflates one layout; both static
 * methods return constants that none of their arguments influence.
 */
package junk6.kd2.wyyppvijxfhtj47;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pbuvjaq1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		getCategory("mxg", 0.5340563580326573, "xooxpd", "xkpsx");
		
		setContentView(R.layout.junk6_kd2_wyyppvijxfhtj47_activity_pbuvjaq1);
		
	}
	public static int getCategory(final String amplitude, final double value, final String status, final String target) {
		int duration = 477465481;
		
		return duration;
	}




	/**
	 * Returns true for every argument combination, whatever the two checksums hold.
	 */
	public static boolean isSupported(final float length, final long checksum, final long checksum2, final String threshold) {
		boolean temp = true;
		
		return temp;
	}


}
