/*
 * Inflates a fixed layout and then calls getFactor; configure has an empty body and the other
 * three helpers each return a constant, so they share no state and may be called in any order.
 */
package junk7.vtdtqr5.jmesi1;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hxmowxkdj3Activity extends Activity {

	public static void configure(float floatValue, String stringValue, int intValue) {
	}

	public static double convertValue(double doubleValue) {
		return 0.8427533276354608;
	}

	public static boolean isMatch(boolean booleanValue, boolean booleanValue2) {
		return false;
	}

	public static float getFactor() {
		return 0.6467041f;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk7_vtdtqr5_jmesi1_activity_hxmowxkdj3);
		getFactor();
	}
}
