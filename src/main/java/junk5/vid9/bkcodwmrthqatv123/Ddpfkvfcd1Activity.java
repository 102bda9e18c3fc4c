/*
 * Displays one fixed layout on creation. onCreate first queries a static check that holds no state
 * and reports true on every call.
 */
package junk5.vid9.bkcodwmrthqatv123;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ddpfkvfcd1Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean condition = isEnabled();
		setContentView(R.layout.junk5_vid9_bkcodwmrthqatv123_activity_ddpfkvfcd1);
	}

	public static boolean isEnabled(){
		return true;
	}
}
