/*
 * Activity that calls a static event sender with fixed arguments before setting its layout.
 */
package junk7.btgbj8.rgplvx46;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mwsndy5Activity extends Activity {

	/**
	 * The body is empty, so no event is built or delivered, and a null name is accepted.
	 */
	public static void sendEvent(int code, long timestamp, String name, float value) {
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		sendEvent(-2001482907,-5225838267278611195L, "jqolx", 0.53612703f);
		setContentView(R.layout.junk7_btgbj8_rgplvx46_activity_mwsndy5);
	}
	
}
