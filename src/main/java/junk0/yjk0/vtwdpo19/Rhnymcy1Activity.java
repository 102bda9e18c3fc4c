/*
 * onCreate passes a long to convertRate, does not keep the fixed double it returns, and then
 * inflates the layout. lookupStamp and formatLabel return constants and are not called here.
 */
package junk0.yjk0.vtwdpo19;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rhnymcy1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertRate(6934882401141886299L);
		setContentView(R.layout.junk0_yjk0_vtwdpo19_activity_rhnymcy1);
	}

	public static long lookupStamp(String s, boolean flag) {
		return 6527806704179108199L;
	}

	public static double convertRate(long l) {
		return 0.36619686114360606D;
	}

	/**
	 * Returns one fixed string for any input.
	 */
	public static String formatLabel(float f, boolean flag, long l) {
		return "lfgiew";
	}
}
