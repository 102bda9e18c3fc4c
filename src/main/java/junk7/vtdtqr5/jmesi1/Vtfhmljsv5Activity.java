/*
 * Inflates one layout after calling levelFor; the helpers hold no state, storeValue has an empty
 * body, and the other four return constants whatever their arguments.
 */
package junk7.vtdtqr5.jmesi1;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vtfhmljsv5Activity extends Activity {

	/**
	 * getHandle returns the same long for every int, zero and negatives included.
	 */
	public static long getHandle(int intValue) {
		return 8353228542765606404l;
	}

	public static void storeValue(boolean booleanValue, long longValue) {
	}

	public static long getMarker() {
		return 3654003050366048106l;
	}

	public static float levelFor(boolean booleanValue, String stringValue, int intValue) {
		return 0.62005883f;
	}

	public static double weightOf(long longValue, String stringValue) {
		return 0.0835207691064409;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		levelFor(true, "exypib", 771005407);
		setContentView(R.layout.junk7_vtdtqr5_jmesi1_activity_vtfhmljsv5);
	}
}
