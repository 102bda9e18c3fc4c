/*
 * Combines a salt, an offset and a text with combineHash before inflating the layout. combineHash
 * returns 7703283114249866668L whatever it receives, makeLabel always returns "xqll", and isMatch
 * is true for every pair of longs.
 */
package junk5.uw3.tlxotpgavqqtkb27;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Unkeqh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long hash = combineHash(-518348589278396944L, 0.8453368F, "tastmxbbrd");
		setContentView(R.layout.junk5_uw3_tlxotpgavqqtkb27_activity_unkeqh0);
	}

	public static boolean isMatch(long amount, long salt) {
		return true;
	}

	public static String makeLabel(int code, boolean flag, boolean flag2, boolean flag3) {
		return "xqll";
	}

	public static long combineHash(long salt, float offset, String text) {
		return 7703283114249866668L;
	}
}
