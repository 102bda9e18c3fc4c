/*
 * Sets a layout in onCreate and only then calls computeWeight, which ignores its arguments and
 * returns a constant that the caller discards.
 */
package junk4.ouo2.hkkutml124;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Grfkan5Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ouo2_hkkutml124_activity_grfkan5);
		computeWeight(0.6934354190061478, 0.7570346916525371, false);
	}

	public static float computeWeight(double d0, double d1, boolean b2) {
		return 0.8473623f;
	}
}
