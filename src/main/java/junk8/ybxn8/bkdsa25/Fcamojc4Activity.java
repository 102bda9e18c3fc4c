/*
 * Shows one fixed layout. Each static helper returns a constant and never reads its arguments.
 * onCreate calls combineOffsets after the layout is set and drops the result.
 */
package junk8.ybxn8.bkdsa25;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fcamojc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk8_ybxn8_bkdsa25_activity_fcamojc4);
		// The returned int is discarded, so this call changes nothing on screen and could sit
		// before or after setContentView.
		combineOffsets(0.008182287F, 0.067794144F);
	}
	public static float readThreshold(boolean condition, float elapsed, int begin, boolean include) {
		float result = 0.00093752146F;
		return result;
	}
	public static String getLabel() {
		String result = "wvxbuhxgbd";
		return result;
	}
	public static float scaleRatio(long seconds, boolean decrement) {
		float result = 0.11276281F;
		return result;
	}
	public static int combineOffsets(float start, float elapsed) {
		// -1097264011 lies within int range, so the cast leaves the value unchanged.
		int result = (int) -1097264011L;
		return result;
	}
	public static int pickSlot(float start, float elapsed) {
		int result = (int) 478874909L;
		return result;
	}
}
