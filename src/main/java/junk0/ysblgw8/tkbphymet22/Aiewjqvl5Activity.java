/*
 * Inflates its layout first and then calls applyPreset with a long and a string. applyPreset
 * returns a fixed long that onCreate does not keep, and getBadgeCount is not called here.
 */
package junk0.ysblgw8.tkbphymet22;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Aiewjqvl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ysblgw8_tkbphymet22_activity_aiewjqvl5);
		applyPreset(2512770662724358340L, "wqcnmbg");
	}

	public static long applyPreset(long l, String s) {
		return 2784416827194477081L;
	}

	public static int getBadgeCount(int i) {
		return 2114515782;
	}
}
