/*
 * Calls computeShift with a fixed int before inflating one layout; computeShift returns a constant
 * and performs no shift on its argument.
 */
package junk6.kru3.ijssie113;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jmeur3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		computeShift(-407404144);
		
		setContentView(R.layout.junk6_kru3_ijssie113_activity_jmeur3);
		
	}
	public static int computeShift(final int level) {
		int volume = -2038933143;
		
		return volume;
	}


}
