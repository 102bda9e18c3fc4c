/*
 * On creation calls computeLevel, ignores its constant return value, and then inflates the
 * activity's layout; the helper reads none of its three arguments.
 */
package junk4.ouo2.hkkutml124;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mrkquyubs6Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(false, 0.12404674f, 1760738904);
		setContentView(R.layout.junk4_ouo2_hkkutml124_activity_mrkquyubs6);
	}

	public static double computeLevel(boolean b0, float f1, int i2) {
		return 0.029960502891874907D;
	}
}
