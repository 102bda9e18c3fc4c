/*
 * Displays one fixed layout on creation; the static helpers return the same constant for any
 * argument and keep no state.
 */
package junk7.ugit5.chftvupprppm91;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Axbfci6Activity extends Activity {

	public static boolean isEnabled() {
		return false;
	}

	public static String describe(double doubleValue) {
		return "eab";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		describe(0.7355336896605758);
		setContentView(R.layout.junk7_ugit5_chftvupprppm91_activity_axbfci6);
	}
}
