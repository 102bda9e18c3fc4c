/*
 * Displays a fixed layout; runSetup is invoked before the view is set but has an empty body, and
 * pickIndex and resetLevel also ignore their arguments, returning a constant or nothing.
 */
package junk7.umls3.neegr18;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bkuel2Activity extends Activity {

	public static void runSetup(float floatValue, String stringValue, boolean booleanValue, float floatValue2) {
	}

	public static int pickIndex(int intValue, long longValue, double doubleValue, float floatValue) {
		return -1659865239;
	}

	public static void resetLevel(double doubleValue) {
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		runSetup(0.08623886f, "kjak", true, 0.7152504f);
		setContentView(R.layout.junk7_umls3_neegr18_activity_bkuel2);
	}
}
