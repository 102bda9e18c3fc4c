/*
 * Calls blendRatio before setting the layout. blendRatio returns 0.4916053515675358 for any value
 * and index, so blended holds that number on every launch.
 */
package junk5.pnjyo5.askgxyiqk36;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vaascxomd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double blended = blendRatio(0.08945626F, 1191188948);
		setContentView(R.layout.junk5_pnjyo5_askgxyiqk36_activity_vaascxomd2);
	}

	public static double blendRatio(float value, int index) {
		return 0.4916053515675358;
	}
}
