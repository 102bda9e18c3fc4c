/*
 * Inflates one layout, then calls formatText; every helper here returns a constant for any input
 * and touches no shared state.
 */
package junk7.ugit5.chftvupprppm91;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ewrqnfaij3Activity extends Activity {

	public static int sumCount(long longValue, String stringValue, long longValue2) {
		return -1246539538;
	}

	public static int getLimit() {
		return 86671771;
	}

	public static long parseStamp(String stringValue) {
		return 2349138718315092113l;
	}

	public static String formatText(float floatValue, long longValue) {
		return "fdlqgqxgc";
	}

	public static double ratioFor(boolean booleanValue, boolean booleanValue2) {
		return 0.4601199449253177;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk7_ugit5_chftvupprppm91_activity_ewrqnfaij3);
		// Called after the layout is set; formatText returns the same text for any float and long,
		// so moving it before setContentView would change nothing.
		formatText(0.56737393f, 5259431762328580861l);
	}
}
