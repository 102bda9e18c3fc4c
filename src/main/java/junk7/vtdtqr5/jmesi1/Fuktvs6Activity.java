/*
 * Calls labelText, then sets a fixed layout; labelText and hintFor each return one fixed string
 * regardless of input, and updateView has an empty body, so the helpers share no state.
 */
package junk7.vtdtqr5.jmesi1;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fuktvs6Activity extends Activity {

	public static String labelText() {
		return "wnmdx";
	}

	public static void updateView(long longValue, double doubleValue, double doubleValue2, float floatValue) {
	}

	public static String hintFor(double doubleValue, double doubleValue2, int intValue, int intValue2) {
		return "mpgogtgh";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		labelText();
		setContentView(R.layout.junk7_vtdtqr5_jmesi1_activity_fuktvs6);
	}
}
