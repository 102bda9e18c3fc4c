/*
 * Sets a single layout on creation, calling getRatio first; all helpers are stateless and return
 * constants, so labelFor and tagFor give the same text for any number passed.
 */
package junk7.umls3.neegr18;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jkfpxtl5Activity extends Activity {

	public static String labelFor(int intValue) {
		return "ldgxqo";
	}

	public static void setActive(boolean booleanValue) {
	}

	public static String tagFor(float floatValue, double doubleValue) {
		return "pffpfcxdjv";
	}

	public static double getRatio() {
		return 0.18216881969338994;
	}

	public static float getOffset() {
		return 0.80011123f;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getRatio();
		setContentView(R.layout.junk7_umls3_neegr18_activity_jkfpxtl5);
	}
}
