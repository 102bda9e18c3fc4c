/*
 * Sets the layout and then calls fetchStamp, which returns one fixed negative long without reading
 * any time source.
 */
package junk5.uw3.tlxotpgavqqtkb27;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fhphvyhwf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_uw3_tlxotpgavqqtkb27_activity_fhphvyhwf3);
		long stamp = fetchStamp();
	}

	public static long fetchStamp() {
		return -2242251781426913538L;
	}
}
