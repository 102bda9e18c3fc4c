/*
 * Checks isDone, which always answers false, and then sets the activity's content to its layout
 * resource.
 */
package junk5.sfyovk1.mqbqbwimtp0;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Toumf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean isDone = isDone();
		setContentView(R.layout.junk5_sfyovk1_mqbqbwimtp0_activity_toumf4);
	}

	public static boolean isDone() {
		return false;
	}
}
