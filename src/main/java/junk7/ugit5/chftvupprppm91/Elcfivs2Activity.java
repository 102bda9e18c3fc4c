/*
 * Inflates a fixed layout; its five static helpers share no state, and each returns a constant or
 * does nothing, whatever the arguments.
 */
package junk7.ugit5.chftvupprppm91;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Elcfivs2Activity extends Activity {

	public static long getTotal() {
		return -4056934009788510735l;
	}

	public static void applyOffset(float floatValue) {
	}

	public static float scaleFactor(float floatValue) {
		return 0.050439417f;
	}

	public static int codeFor(double doubleValue, String stringValue) {
		return -149155126;
	}

	public static double measure(int intValue) {
		return 0.08507706310553453;
	}

	@Override
	public void onCreate(Bundle bundle) {
		// The framework requires super.onCreate to run before the rest of setup; an activity that
		// skips it fails at launch.
		super.onCreate(bundle);
		scaleFactor(0.08144599f);
		setContentView(R.layout.junk7_ugit5_chftvupprppm91_activity_elcfivs2);
	}
}
