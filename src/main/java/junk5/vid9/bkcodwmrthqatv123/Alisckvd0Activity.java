/*
 * Creates a screen from one fixed layout. It first calls a no-argument static helper that returns
 * one constant string on every call.
 */
package junk5.vid9.bkcodwmrthqatv123;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Alisckvd0Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base Activity setup must run before setContentView, and Android requires the super
		// call in onCreate.
		super.onCreate(savedInstanceState);
		String label = getLabel();
		setContentView(R.layout.junk5_vid9_bkcodwmrthqatv123_activity_alisckvd0);
	}

	public static String getLabel(){
		return "eia";
	}

}
