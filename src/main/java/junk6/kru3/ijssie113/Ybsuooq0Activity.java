/*
 * Calls getFactor with fixed arguments before inflating one layout; getFactor returns a constant
 * double that does not depend on the counter or checksum passed.
 */
package junk6.kru3.ijssie113;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ybsuooq0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		getFactor(-1377381558, -2106899914563156295L);
		
		setContentView(R.layout.junk6_kru3_ijssie113_activity_ybsuooq0);
		
	}
	public static double getFactor(final int counter, final long checksum) {
		double amplitude = 0.331068732667693;
		
		return amplitude;
	}


}
