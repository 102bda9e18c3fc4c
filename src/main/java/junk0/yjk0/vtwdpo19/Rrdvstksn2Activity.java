/*
 * Shows a single layout and then calls getFactor, keeping none of its constant result. The other
 * helpers ignore every argument: three of them return fixed numbers and flush does nothing.
 */
package junk0.yjk0.vtwdpo19;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rrdvstksn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_yjk0_vtwdpo19_activity_rrdvstksn2);
		getFactor();
	}

	public static double getFactor() {
		return 0.16186536166617538D;
	}

	public static int countItems(String s, int i, long l) {
		return 1063672261;
	}

	/**
	 * Returns the same long for both flag values and any string, null included.
	 */
	public static long buildSignature(boolean flag, String s) {
		return -6525724301195723417L;
	}

	public static long deriveToken(int i, boolean flag, int j, boolean flag1) {
		return -4069877758441283470L;
	}

	public static void flush() {
	}
}
