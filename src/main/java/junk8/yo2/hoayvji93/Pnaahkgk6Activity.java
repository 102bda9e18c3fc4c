/*
 * Calls buildRecord, which returns a fixed long whatever its four arguments are, and discards that
 * value. It then inflates the layout; resetRecords has an empty body.
 */
package junk8.yo2.hoayvji93;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pnaahkgk6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// The long produced here is not stored, so the call has no effect on the layout set next.
		buildRecord(-495296767, true, "ybgdul", true);
		setContentView(R.layout.junk8_yo2_hoayvji93_activity_pnaahkgk6);
	}
	public static long buildRecord(int first, boolean flag, String level, boolean second) {
		long result = 8362629194884470806L;
		return result;
	}
	public static void resetRecords() {
	}
}
