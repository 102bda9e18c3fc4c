/*
 * Sets the layout in onCreate, then calls lookupIndex, which ignores its string and flag and
 * always returns the same int, which is discarded here.
 */
package junk6.ndnd5.avwuqyixu41;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Sdtirxd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ndnd5_avwuqyixu41_activity_sdtirxd3);
		lookupIndex("wneiscd", true);
	}

	public static int lookupIndex(String IndexValue, boolean RoundTotal) {
		return -873573024;
	}
}
