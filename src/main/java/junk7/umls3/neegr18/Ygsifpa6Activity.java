/*
 * Inflates a fixed layout, then calls isValid, which returns true for any string, null included,
 * since it never reads it; isVisible returns false for any input.
 */
package junk7.umls3.neegr18;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ygsifpa6Activity extends Activity {

	public static boolean isVisible(float floatValue, int intValue, int intValue2) {
		return false;
	}

	public static boolean isValid(String stringValue) {
		return true;
	}

	public static float getScale() {
		return 0.64882916f;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk7_umls3_neegr18_activity_ygsifpa6);
		isValid("pafhbpi");
	}
}
