/*
 * Calls hashKey with fixed arguments and then inflates the layout. hashKey, mixSalt and
 * deriveToken each return one long literal regardless of their inputs, and reset and scaleFactor
 * keep no state.
 */
package junk5.pnjyo5.askgxyiqk36;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rnhjvwc8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long hashedKey = hashKey(true, -1452644918, "dsmk");
		setContentView(R.layout.junk5_pnjyo5_askgxyiqk36_activity_rnhjvwc8);
	}

	public static void reset() {
	}

	public static float scaleFactor(long stamp) {
		return 0.7800769F;
	}

	public static long deriveToken(int level, float offset, double scale, int limit) {
		return -669113040690921984L;
	}

	public static long mixSalt(String code, float scale) {
		return 768189581183631479L;
	}

	public static long hashKey(boolean flag, int level, String code) {
		return 3669606375398980470L;
	}
}
