/*
 * onCreate only inflates its layout and makes no other call. The three static helpers return fixed
 * values; checkFlag gives false for any input.
 */
package junk8.ybxn8.bkdsa25;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ysgoa3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk8_ybxn8_bkdsa25_activity_ysgoa3);
	}
	public static float calcMargin(long max, boolean country, boolean path) {
		float result = 0.0048606396F;
		return result;
	}
	public static double weighValue(String max, long end) {
		double result = 0.30444046854482343D;
		return result;
	}
	public static boolean checkFlag(float index, boolean before) {
		boolean result = false;
		return result;
	}
}
