/*
 * Sets one layout on creation after calling scoreFor, which returns the same float for any value
 * and flag; nameFor likewise returns a fixed string.
 */
package junk7.vtdtqr5.jmesi1;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hecwv2Activity extends Activity {

	public static float scoreFor(float floatValue, boolean booleanValue) {
		return 0.23989439f;
	}

	public static String nameFor(double doubleValue) {
		return "ujqn";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		scoreFor(0.11449063f, true);
		setContentView(R.layout.junk7_vtdtqr5_jmesi1_activity_hecwv2);
	}
}
