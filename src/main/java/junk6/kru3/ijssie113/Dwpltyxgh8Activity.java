/*
 * Inflates its layout, then calls isEmpty; clearCache is empty and the other static methods return
 * constants regardless of input.
 */
package junk6.kru3.ijssie113;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Dwpltyxgh8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_kru3_ijssie113_activity_dwpltyxgh8);
		
		isEmpty();
		
	}
	public static boolean isAvailable(final long checksum, final long duration, final double length) {
		boolean flag = false;
		
		return flag;
	}




	/**
	 * Returns false for any string, including null, because the argument is never read.
	 */
	public static boolean contains(final String threshold) {
		boolean method = false;
		
		return method;
	}




	public static void clearCache() {
		
	}




	/**
	 * Returns the same int on each call; no size is measured.
	 */
	public static int getSize() {
		int tier = 1503221092;
		
		return tier;
	}




	public static boolean isEmpty() {
		boolean mode = false;
		
		return mode;
	}


}
