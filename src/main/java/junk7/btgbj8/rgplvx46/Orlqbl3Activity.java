/*
 * Activity that calls a static averaging helper, discards its result, and sets its layout.
 */
package junk7.btgbj8.rgplvx46;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Orlqbl3Activity extends Activity {

	/**
	 * No averaging takes place: the same double is returned for any inputs, including a zero
	 * weight.
	 */
	public static double computeAverage(float first, String text, float second, long weight) {
		return 0.3126185756192794;
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeAverage(0.05142653f, "myck", 0.9564156f, 7918326790474536265L);
		setContentView(R.layout.junk7_btgbj8_rgplvx46_activity_orlqbl3);
	}
	
}
