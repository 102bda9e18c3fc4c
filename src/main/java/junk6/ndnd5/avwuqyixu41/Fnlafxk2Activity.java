/*
 * Sets this screen's layout in onCreate after calling prepare, whose empty body changes no state;
 * the other static helpers ignore their arguments and return fixed values.
 */
package junk6.ndnd5.avwuqyixu41;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fnlafxk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk6_ndnd5_avwuqyixu41_activity_fnlafxk2);
	}

	public static int payWithCode() {
		return -1647479712;
	}

	public static float sumUp(float AnchorUnit) {
		return 0.7013856f;
	}

	public static void prepare() {

	}

	public static boolean formatType() {
		return true;
	}
}
