/*
 * Inflates the layout in onCreate and then calls initCounter. Every static helper returns a fixed
 * literal, so call order cannot change any result.
 */
package junk5.pnjyo5.askgxyiqk36;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fwthpey6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_pnjyo5_askgxyiqk36_activity_fwthpey6);
		initCounter();
	}

	public static int initCounter() {
		return -44447873;
	}

	/**
	 * isReady answers false for any seed, level or code, including a null code.
	 */
	public static boolean isReady(long seed, double levelA, String code) {
		return false;
	}

	public static int resolveIndex(String text, float levelB, int limit, long stamp) {
		return 394510613;
	}
}
