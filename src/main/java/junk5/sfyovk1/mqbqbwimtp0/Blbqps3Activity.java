/*
 * Calls adjustLevel with fixed arguments and then sets the layout. adjustLevel returns 0.6577233F
 * whatever flag, scale, count or index it gets, and levelCode and weighValue are likewise
 * constant.
 */
package junk5.sfyovk1.mqbqbwimtp0;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Blbqps3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float level = adjustLevel(false, 0.49839413F, -765711018, 1702939020);
		setContentView(R.layout.junk5_sfyovk1_mqbqbwimtp0_activity_blbqps3);
	}

	public static int levelCode() {
		return 614234418;
	}

	/**
	 * sampleNoise returns 0.5847446F for every combination of amount, flags and offset.
	 */
	public static float sampleNoise(long amount, boolean flag, boolean flag2, double offset) {
		return 0.5847446F;
	}

	public static float adjustLevel(boolean flag, float scale, int count, int index) {
		return 0.6577233F;
	}

	public static double weighValue(float value, int limit, double weight, long salt) {
		return 0.3663230413115458;
	}
}
