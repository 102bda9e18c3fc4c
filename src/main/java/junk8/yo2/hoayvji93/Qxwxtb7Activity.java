/*
 * Calls logMessage, whose body is empty, then inflates the layout. computeChecksum returns a
 * constant for any input, and clearLog also does nothing.
 */
package junk8.yo2.hoayvji93;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qxwxtb7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// The long and the string passed here are never read, so this step leaves no state behind.
		logMessage(5705293708457790057L, "vjwdrkuhf");
		setContentView(R.layout.junk8_yo2_hoayvji93_activity_qxwxtb7);
	}
	public static void logMessage(long level, String category) {
	}
	public static long computeChecksum(long label, int score, int record) {
		long result = 7775848520177678833L;
		return result;
	}
	public static void clearLog() {
	}
}
