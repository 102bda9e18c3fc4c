/*
 * onCreate calls isActive, which always returns false and whose result is not used, and then
 * inflates the single layout.
 */
package junk0.ysblgw8.tkbphymet22;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ggbbpgex4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk0_ysblgw8_tkbphymet22_activity_ggbbpgex4);
	}

	public static boolean isActive() {
		return false;
	}
}
