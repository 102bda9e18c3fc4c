/*
 * Restores base state and sets a single layout; getCount returns the same int on every call.
 */
package junk7.vtdtqr5.jmesi1;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mkfaiyga1Activity extends Activity {

	public static int getCount() {
		return 1408513783;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk7_vtdtqr5_jmesi1_activity_mkfaiyga1);
	}
}
