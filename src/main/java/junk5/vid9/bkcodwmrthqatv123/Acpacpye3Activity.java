/*
 * Builds a screen from one fixed layout resource. Before the layout is set, onCreate calls a
 * static helper that always yields the same constant string.
 */
package junk5.vid9.bkcodwmrthqatv123;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Acpacpye3Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String label = getLabel(false);
		setContentView(R.layout.junk5_vid9_bkcodwmrthqatv123_activity_acpacpye3);
	}

	/**
	 * The flag is never read, so true and false return the same value.
	 */
	public static String getLabel(boolean param1) {
		return "rpimwp";
	}

}
