/*
 * Creates a screen from one layout resource; buildLabel is called first but returns the same
 * string for any flag and text, so its result never varies.
 */
package junk7.ugit5.chftvupprppm91;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Dkxgikrud1Activity extends Activity {

	public static boolean isEnabled() {
		return false;
	}

	public static String buildLabel(boolean booleanValue, String stringValue) {
		return "bfydwfw";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		buildLabel(false, "fipak");
		setContentView(R.layout.junk7_ugit5_chftvupprppm91_activity_dkxgikrud1);
	}
}
