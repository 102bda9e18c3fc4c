/*
 * Calls loadLevel and drops its constant result, then inflates the layout. Every other helper
 * either returns a fixed value regardless of input or has an empty body.
 */
package junk8.ybxn8.bkdsa25;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oejiy1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		loadLevel();
		setContentView(R.layout.junk8_ybxn8_bkdsa25_activity_oejiy1);
	}
	public static void resetCounter(int current, long args) {
	}
	public static float estimateScale(double begin, boolean after, float include) {
		float result = 0.43510973F;
		return result;
	}
	public static int hashMix(long args, String index, float current, double elapsed) {
		// 3734870740 exceeds Integer.MAX_VALUE, so the narrowing cast keeps the low 32 bits:
		// 3734870740 − 4294967296 gives -560096556.
		int result = (int) 3734870740L;
		return result;
	}
	public static int loadLevel() {
		int result = -1256100870;
		return result;
	}
}
