/*
 * Activity that calls notifyChange, an empty static method, before inflating its layout; no
 * listeners or fields are involved.
 */
package junk3.imvmy9.wvnfeukiybnxp105;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jeensp0Activity extends Activity {

	/**
	 * Empty body: none of the four arguments is stored or passed on.
	 */
	public static void notifyChange(boolean flag,float weight,double ratio,String label) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyChange(true,0.82487535F,0.24086687382685013,"ppvbfpsya");
		setContentView(R.layout.junk3_imvmy9_wvnfeukiybnxp105_activity_jeensp0);
	}
}
