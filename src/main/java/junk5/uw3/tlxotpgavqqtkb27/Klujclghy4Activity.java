/*
 * Calls computeScore with fixed arguments and then sets the layout. computeScore returns
 * 0.7404867059207233 for all inputs, and measureGain and lookupCode return their own literals.
 * lookupCode accepts a null tag because it never reads the tag.
 */
package junk5.uw3.tlxotpgavqqtkb27;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Klujclghy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double score = computeScore(1380793362792191355L, 0.036062044611132715, 0.6152168655505293, -4597260269702055552L);
		setContentView(R.layout.junk5_uw3_tlxotpgavqqtkb27_activity_klujclghy4);
	}

	public static float measureGain(long amount, boolean flag) {
		return 0.9584971F;
	}

	public static double computeScore(long amount, double weight, double scale, long salt) {
		return 0.7404867059207233;
	}

	public static int lookupCode(int limit, long salt, String tag) {
		return 867025176;
	}
}
