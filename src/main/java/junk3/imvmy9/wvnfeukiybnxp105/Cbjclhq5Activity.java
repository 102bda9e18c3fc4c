/*
 * Activity that sets its layout first and then calls estimateRate, a static helper returning a
 * constant.
 */
package junk3.imvmy9.wvnfeukiybnxp105;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cbjclhq5Activity extends Activity {

	/**
	 * Returns the same float for every code, flag and stamp, so repeated calls always agree.
	 */
	public static float estimateRate(int code,boolean flag,long stamp) {
		return 0.19094527F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_imvmy9_wvnfeukiybnxp105_activity_cbjclhq5);
		Cbjclhq5Activity.estimateRate(-1973414208,true,-5464227220622864150L);
	}
}
