/*
 * Calls labelFor, which returns the same string for any arguments, and discards it before
 * inflating the layout. The remaining helpers return constants, and logEntry has an empty body.
 */
package junk9.abx5.jvoyijpnbh45;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hkufbf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// Neither the boolean nor the int is read, so the string result would be identical for any
		// values passed.
		labelFor(true, -624365097);
		setContentView(R.layout.junk9_abx5_jvoyijpnbh45_activity_hkufbf3);
	}
	public static String labelFor(boolean max, int first) {
		String result = "oxkksmvqm";
		return result;
	}
	public static long hashKey(String offset) {
		long result = 5224505174430588300L;
		return result;
	}
	/**
	 * The body is empty, so any combination of arguments, null strings included, returns at once
	 * without effect.
	 */
	public static void logEntry(String args, boolean should, int include, long elapsed) {
	}
	public static float measureWeight(long max, String level) {
		float result = 0.6896865F;
		return result;
	}
	public static long trackOffset(double path, int current, long count, long should) {
		long result = 4511292629112835045L;
		return result;
	}
}
