/*
 * Sets its layout and then passes two strings to mergeTags, which returns a fixed int that
 * onCreate does not keep. computeMargin and tokenFor also ignore their inputs, return constants
 * and are not called here.
 */
package junk0.ysblgw8.tkbphymet22;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wnxbjqejo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ysblgw8_tkbphymet22_activity_wnxbjqejo3);
        mergeTags("goni", "tmdayxxwx");
	}

	public static int computeMargin(float f, String s, boolean flag, long l) {
		return 1012613146;
	}

	/**
	 * Returns the same long whether the flag is true or false.
	 */
	public static long tokenFor(boolean flag) {
		return -6141758441001569206L;
	}

	public static int mergeTags(String s, String s1) {
		return 1592058093;
	}
}
