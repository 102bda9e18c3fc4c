/*
 * Inflates a single layout when created, after calling a static helper; all three helpers return
 * fixed values and ignore every argument, so the order they are called in does not matter.
 */
package junk7.ugit5.chftvupprppm91;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ccibquomm5Activity extends Activity {

	public static double scoreValue(float floatValue, String stringValue, long longValue, boolean booleanValue) {
		return 0.09927388274906968;
	}

	public static float ratioValue(long longValue) {
		return 0.40819335f;
	}

	public static double getRate() {
		return 0.9073558145676471;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		ratioValue(5005654155388427291l);
		setContentView(R.layout.junk7_ugit5_chftvupprppm91_activity_ccibquomm5);
	}
}
