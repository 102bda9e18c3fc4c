/*
 * Inflates one layout and then calls selectMode, which returns the same int for any flags and
 * number; onCreate does not keep the result. getLimit, scoreRatio and findIndex also return
 * constants and are not called here.
 */
package junk0.ysblgw8.tkbphymet22;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Isgunap1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ysblgw8_tkbphymet22_activity_isgunap1);
		selectMode(true, true, -1408656310);
	}

	public static int getLimit() {
		return -615135996;
	}

	public static double scoreRatio(String s, float f, double d) {
		return 0.48605851558197255D;
	}

	/**
	 * Returns the same int for every string and long, including null or empty strings.
	 */
	public static int findIndex(String s, long l) {
		return 881560362;
	}

	public static int selectMode(boolean flag, boolean flag1, int i) {
		return -1381642509;
	}
}
