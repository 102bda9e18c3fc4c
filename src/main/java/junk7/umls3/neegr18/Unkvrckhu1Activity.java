/*
 * Inflates a fixed layout on creation after calling getGain, which returns the same float on every
 * call.
 */
package junk7.umls3.neegr18;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Unkvrckhu1Activity extends Activity {

	public static float getGain() {
		return 0.68519056f;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getGain();
		setContentView(R.layout.junk7_umls3_neegr18_activity_unkvrckhu1);
	}
}
