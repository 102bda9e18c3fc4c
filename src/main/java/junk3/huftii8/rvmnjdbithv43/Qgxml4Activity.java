/*
 * Activity whose onCreate calls applyAdjust, an empty static method, and then shows its layout;
 * the other two helpers return constants.
 */
package junk3.huftii8.rvmnjdbithv43;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qgxml4Activity extends Activity {

	/**
	 * Has an empty body, so calling it changes nothing and returns at once.
	 */
	public static void applyAdjust(boolean flag,double ratio,float weight) {
	}

	public static long deriveValue(long stamp,float weight) {
		return -4518372933878116309L;
	}

	/**
	 * Returns one literal; the three labels are neither joined nor read, so null arguments are
	 * accepted.
	 */
	public static String joinLabels(String first,String second,String third) {
		return "bgfgag";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyAdjust(true,0.2881420234502594,0.51272637F);
		setContentView(R.layout.junk3_huftii8_rvmnjdbithv43_activity_qgxml4);
	}
}
