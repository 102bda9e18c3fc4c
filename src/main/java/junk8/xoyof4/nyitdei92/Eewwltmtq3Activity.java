/*
 * Displays one layout on creation; readWeight, computeFactor and describeLabel return constants
 * for any input and keep no state.
 */
package junk8.xoyof4.nyitdei92;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Eewwltmtq3Activity extends Activity {

	public static double readWeight() {
		return  .7080659458084435;
	}
	public static float computeFactor(int marblesKey, int nextIndex, boolean token) {
		return  .66945493f;
	}
	public static String describeLabel(int duration, double statusBarHeight, int offset) {
		return "kfqkq";
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// Negative int arguments are accepted because computeFactor returns the same float for every
	// index value.
	computeFactor(-1634416486, -428898751, false);
	
        setContentView(R.layout.junk8_xoyof4_nyitdei92_activity_eewwltmtq3);
    }
}
