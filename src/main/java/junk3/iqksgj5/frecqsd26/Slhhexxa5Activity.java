/*
 * Activity whose onCreate calls pulseSignal, an empty static method, then inflates its layout; the
 * other helpers do nothing or return a constant.
 */
package junk3.iqksgj5.frecqsd26;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Slhhexxa5Activity extends Activity {

	/**
	 * Empty body: no delay is scheduled and the caller is not blocked.
	 */
	public static void applyDelay(float first,long delay,float second) {
	}

	/**
	 * Returns one fixed negative long on each call.
	 */
	public static long lastMark() {
		return -6657069267623047507L;
	}

	public static void pulseSignal(double ratio,float weight) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Slhhexxa5Activity.pulseSignal(0.8980985245425903,0.7130371F);
		setContentView(R.layout.junk3_iqksgj5_frecqsd26_activity_slhhexxa5);
	}
}
