/*
 * Calls checkWindow before setting the layout in onCreate; checkWindow ignores its four arguments
 * and always returns false, so the call has no effect on the screen.
 */
package junk6.ndnd5.avwuqyixu41;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qsctvd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkWindow(-6721941578245292386L, 311979927600336001L, 0.7575792f, 1082178823381799885L);
		setContentView(R.layout.junk6_ndnd5_avwuqyixu41_activity_qsctvd0);
	}

	public static boolean checkWindow(long HiveCount, long ConfirmDone, float AircraftVolume, long AccuracyScore) {
		return false;
	}
}
