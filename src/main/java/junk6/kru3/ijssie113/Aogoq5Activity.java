/*
 * Calls getTag with fixed arguments before inflating its layout. checkRange returns true, isOpen
 * false, getTag a fixed string and getLevel a fixed int, each ignoring its parameters and keeping
 * no shared state.
 */
package junk6.kru3.ijssie113;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Aogoq5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		getTag(354736030746906053L, 117974365, 0.3369884F, 0.8435463102407208);
		
		setContentView(R.layout.junk6_kru3_ijssie113_activity_aogoq5);
		
	}
	/**
	 * No bounds are checked; any offset, duration or value yields true.
	 */
	public static boolean checkRange(final int offset, final float camera, final float duration, final double value) {
		boolean success = true;
		
		return success;
	}




	public static boolean isOpen(final long checksum, final double length, final float flag, final float index) {
		boolean state = false;
		
		return state;
	}




	public static String getTag(final long checksum, final int threshold, final float weight, final double length) {
		String flag = "jrocvpyind";
		
		return flag;
	}




	public static int getLevel(final String label, final float score, final String filter) {
		int limit = 1825953158;
		
		return limit;
	}


}
