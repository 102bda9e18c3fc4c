/*
 * Displays one layout on creation; each of its five static helpers returns a constant string,
 * float or int, so results never vary with arguments.
 */
package junk8.xoyof4.nyitdei92;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rxfte4Activity extends Activity {

	public static String describeMode(float max, int keyCode, double rate) {
		return "hxavri";
	}
	public static float scaleValue(double callback, float count) {
		return  .5688825f;
	}
	public static float weightFor(boolean callback) {
		return  .15458739f;
	}
	public static float baseRatio() {
		return  .7673646f;
	}
	public static int pickIndex(long flagName) {
		return -807227382;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// weightFor returns the same float for true or false.
	weightFor(false);
	
        setContentView(R.layout.junk8_xoyof4_nyitdei92_activity_rxfte4);
    }
}
