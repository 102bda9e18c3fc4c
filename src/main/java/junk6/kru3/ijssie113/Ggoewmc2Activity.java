/*
 * Passes true to an empty setEnabled, then inflates one layout; getMode returns a constant int
 * whatever filter string it receives.
 */
package junk6.kru3.ijssie113;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ggoewmc2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setEnabled(true);
		
		setContentView(R.layout.junk6_kru3_ijssie113_activity_ggoewmc2);
		
	}
	public static void setEnabled(final boolean callback) {
		
	}




	public static int getMode(final String filter) {
		int volume = -1160106321;
		
		return volume;
	}


}
