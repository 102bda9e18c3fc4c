/*
 * Calls readCaption, which returns a fixed string that is not kept, then inflates the activity's
 * layout.
 */
package junk4.pvoiq1.spqmitqhskn98;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kbbqqbw3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCaption();
		setContentView(R.layout.junk4_pvoiq1_spqmitqhskn98_activity_kbbqqbw3);
	}

	public static String readCaption() {
		return "wyf";
	}
}
