/*
 * Calls scoreValue before setting the layout. scoreValue returns -1453124557 for every seed and
 * flag, so scoredValue always holds that number.
 */
package junk5.pnjyo5.askgxyiqk36;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hxkta0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int scoredValue = scoreValue(-4257997150751242805L, false);
		setContentView(R.layout.junk5_pnjyo5_askgxyiqk36_activity_hxkta0);
	}

	public static int scoreValue(long seed, boolean flag) {
		return -1453124557;
	}
}
