/*
 * Inflates one layout after calling weighValue; the five static helpers have no fields between
 * them, and each returns a constant or does nothing.
 */
package junk7.umls3.neegr18;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Estdnmgw3Activity extends Activity {

	public static void resetState() {
	}

	public static double weighValue(String stringValue, long longValue, double doubleValue, int intValue) {
		return 0.5191923846138902;
	}

	public static long getBaseline() {
		return 452565775846798911l;
	}

	/**
	 * isReady yields false for every combination of its four arguments.
	 */
	public static boolean isReady(long longValue, double doubleValue, long longValue2, int intValue) {
		return false;
	}

	public static float scoreOf(String stringValue, String stringValue2, int intValue) {
		return 0.33273345f;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		weighValue("gxsamg", 6463639181531986957l, 0.37780404468384143, -42386366);
		setContentView(R.layout.junk7_umls3_neegr18_activity_estdnmgw3);
	}
}
