/*
 * Activity that sets its layout and then calls an empty static init. The opacity getter returns a
 * fixed float.
 */
package junk7.btgbj8.rgplvx46;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qqgctjm4Activity extends Activity {

	public static float getOpacity() {
		return 0.6052133f;
	}

	/**
	 * The body is empty, so no view lookup happens after inflation.
	 */
	public static void initViews() {
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk7_btgbj8_rgplvx46_activity_qqgctjm4);
		initViews();
	}
	
}
