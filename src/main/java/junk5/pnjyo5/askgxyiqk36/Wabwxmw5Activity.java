/*
 * Reads baseLevel, which always returns 0.12980282F, and then sets the layout. packStamp,
 * peekLimit and sampleRate likewise return literals that do not depend on their arguments, and the
 * class shares no fields.
 */
package junk5.pnjyo5.askgxyiqk36;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wabwxmw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float baseLevel = baseLevel();
		setContentView(R.layout.junk5_pnjyo5_askgxyiqk36_activity_wabwxmw5);
	}

	public static long packStamp(float levelC, float blendA) {
		return -811332594927768290L;
	}

	public static float peekLimit() {
		return 0.7536257F;
	}

	public static float baseLevel() {
		return 0.12980282F;
	}

	public static double sampleRate(float levelA, int tag) {
		return 0.8661585348725002;
	}
}
