/*
 * On creation calls buildTag, which returns a constant string that is discarded, then inflates the
 * layout; the other two helpers ignore their inputs.
 */
package junk4.rd2.sxvrpinilfq76;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bpcqom4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(true, -1011553385);
		setContentView(R.layout.junk4_rd2_sxvrpinilfq76_activity_bpcqom4);
	}

	public static String buildTag(boolean b0, int i1) {
		return "ydpmpfrc";
	}
	public static void applyPair(boolean b0, boolean b1) {
	}
	public static float computeQuality(String s0, float f1) {
		return 0.49548608f;
	}
}
