/*
 * Calls clearCache, an empty method, before inflating the layout; the span, offset and name
 * helpers each return one constant whatever arguments they receive.
 */
package junk4.rd2.sxvrpinilfq76;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uclsbhrru1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearCache();
		setContentView(R.layout.junk4_rd2_sxvrpinilfq76_activity_uclsbhrru1);
	}

	public static long computeSpanLength(float f0, float f1) {
		return -1096671158564470205L;
	}
	public static long computeOffsetValue(float f0, boolean b1, long x2) {
		return -1519386472195895554L;
	}
	public static void clearCache() {
	}
	public static String buildName(int i0, String s1, long x2) {
		return "kolhjd";
	}
}
