/*
 * Inflates a single layout in onCreate after calling adjustScale, which returns the same float
 * whatever scale is passed.
 */
package junk0.wkfotr1.plhwg100;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xbsfikwno4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustScale(0.5788287F);
		setContentView(R.layout.junk0_wkfotr1_plhwg100_activity_xbsfikwno4);
	}

	public static float adjustScale(float f) {
		return 0.012697637F;
	}
}
