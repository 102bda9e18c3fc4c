/*
 * Inflates its layout, then calls getSeed, which returns the same long on every call; the class
 * keeps no state.
 */
package junk7.umls3.neegr18;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Amdlajbrs7Activity extends Activity {

	public static long getSeed() {
		return -4471946587093193692l;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk7_umls3_neegr18_activity_amdlajbrs7);
		getSeed();
	}
}
