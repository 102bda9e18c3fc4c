/*
 * Calls showNotice, whose body is empty, then inflates a fixed layout; titleText returns one
 * constant string, and neither helper keeps state.
 */
package junk7.vtdtqr5.jmesi1;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Widyebdg0Activity extends Activity {

	public static void showNotice(boolean booleanValue, String stringValue, int intValue) {
	}

	public static String titleText() {
		return "fdkfh";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		showNotice(false, "vorplmo", 1461945085);
		setContentView(R.layout.junk7_vtdtqr5_jmesi1_activity_widyebdg0);
	}
}
