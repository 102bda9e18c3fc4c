/*
 * Calls logEvent, whose body is empty, with two floats and a long, then sets this screen's layout
 * in onCreate.
 */
package junk6.ov0.wievf130;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Utlgj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(0.7405106f, 8665565023096357328L, 0.19086182f);
		setContentView(R.layout.junk6_ov0_wievf130_activity_utlgj4);
	}

	public static void logEvent(float TripWeight, long MothReference, float AlertMeter) {

	}
}
