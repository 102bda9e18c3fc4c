/*
 * Inflates a layout on creation after a computeSpan call whose constant result is discarded; the
 * static helpers ignore their arguments and return fixed long or string values.
 */
package junk4.pvoiq1.spqmitqhskn98;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Dehlajcen1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSpan(-1160622866705899001L, -830200425, 0.9180071632490598);
		setContentView(R.layout.junk4_pvoiq1_spqmitqhskn98_activity_dehlajcen1);
	}

	public static long readBase() {
		return -3477552586021114781L;
	}
	public static long computeSpan(long x0, int i1, double d2) {
		return 7212595902703971795L;
	}
	public static String buildLabel(int i0, String s1, float f2) {
		return "fgtxie";
	}
}
