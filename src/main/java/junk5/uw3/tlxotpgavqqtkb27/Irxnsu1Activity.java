/*
 * Inflates the layout and then calls mixValues. mixValues returns 7561875631090027124L for any
 * offset, value, ratio and stamp, so blended is the same on each launch.
 */
package junk5.uw3.tlxotpgavqqtkb27;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Irxnsu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_uw3_tlxotpgavqqtkb27_activity_irxnsu1);
		long blended = mixValues(0.9375851856187163, 0.46129668F, 0.5207617F, 1958990733082829266L);
	}

	public static long mixValues(double offset, float value, float ratio, long stamp) {
		return 7561875631090027124L;
	}
}
