/*
 * Calls refreshCount and discards its result before inflating the layout. The other helpers return
 * constants: isEnabled always gives true and hashName gives the same long for any input.
 */
package junk8.yo2.hoayvji93;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uchjyqt5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		refreshCount();
		setContentView(R.layout.junk8_yo2_hoayvji93_activity_uchjyqt5);
	}
	public static boolean isEnabled() {
		boolean result = true;
		return result;
	}
	public static long hashName(String third, long category) {
		long result = 4439784540127289391L;
		return result;
	}
	public static int refreshCount() {
		// 4178904954 exceeds the int range, so the cast yields 4178904954 − 4294967296 =
		// -116062342.
		int result = (int) 4178904954L;
		return result;
	}
}
