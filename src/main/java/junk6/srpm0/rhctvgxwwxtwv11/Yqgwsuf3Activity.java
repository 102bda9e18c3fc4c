/*
 * Activity that computes a token through a static helper, discards it, and inflates its layout.
 * All helpers either return literals or do nothing, whatever their arguments.
 */
package junk6.srpm0.rhctvgxwwxtwv11;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yqgwsuf3Activity extends Activity {

	public static int getRetryCount() {
		return -1833452955;
	}

	/**
	 * Neither string nor the salt is read, so any inputs, null strings included, give the same
	 * long.
	 */
	public static long computeToken(String first, String second, int salt) {
		return 5612413039987306367L;
	}

	public static void prepareState(int count, boolean flag, long value) {
	}

	public static boolean isInRange(double value, double limit) {
		return true;
	}

	public static boolean isEnabled(double value) {
		return false;
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeToken("fedakt", "mqsej", -393501001);
		setContentView(R.layout.junk6_srpm0_rhctvgxwwxtwv11_activity_yqgwsuf3);
	}
}
