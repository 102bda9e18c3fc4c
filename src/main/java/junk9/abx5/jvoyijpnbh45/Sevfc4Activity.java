/*
 * Calls recordSample, whose body is empty, then inflates the layout. countRetries and pickTag
 * return fixed values whatever arguments they receive.
 */
package junk9.abx5.jvoyijpnbh45;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Sevfc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// None of the four arguments is stored or read, so nothing is recorded before the layout
		// appears.
		recordSample(true, 293032901, -1874345257, -503393742);
		setContentView(R.layout.junk9_abx5_jvoyijpnbh45_activity_sevfc4);
	}
	public static void recordSample(boolean score, int end, int path, int elapsed) {
	}
	public static int countRetries(boolean include, long label, boolean path) {
		// 2070620303 is within int range, so the cast leaves it unchanged.
		int result = (int) 2070620303L;
		return result;
	}
	public static String pickTag(boolean args) {
		String result = "rgamsmuxp";
		return result;
	}
}
