/*
 * Calls clearSession with a fixed salt before inflating the layout. clearSession has an empty
 * body, so the call has no effect on state.
 */
package junk5.sfyovk1.mqbqbwimtp0;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qrvedpodr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearSession(-1740768185496418851L);
		setContentView(R.layout.junk5_sfyovk1_mqbqbwimtp0_activity_qrvedpodr1);
	}

	public static void clearSession(long salt) {
	}
}
