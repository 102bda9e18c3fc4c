/*
 * Creates a screen from one layout after calling computeCode, whose result is one fixed int for
 * any two strings, long and float; logMessage has an empty body.
 */
package junk7.umls3.neegr18;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lyiqp4Activity extends Activity {

	public static void logMessage(String stringValue) {
	}

	public static String textFor(int intValue, int intValue2) {
		return "fjup";
	}

	public static int computeCode(String stringValue, long longValue, String stringValue2, float floatValue) {
		return 1645067262;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeCode("pjcil", 3163878312133566657l, "jsfvxwdc", 0.47144467f);
		setContentView(R.layout.junk7_umls3_neegr18_activity_lyiqp4);
	}
}
