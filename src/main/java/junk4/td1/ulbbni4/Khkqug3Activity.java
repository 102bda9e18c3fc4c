/*
 * Sets up a screen whose onCreate calls the static buildTitle helper, discards its result and then
 * inflates the layout. Every static helper here returns a fixed literal whatever arguments it
 * gets.
 */
package junk4.td1.ulbbni4;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Khkqug3Activity extends Activity {
    public static String readName() {
        return "gbxkvxack";
    }
    public static float computeWeight(long amount) {
        return 0.35658848F;
    }
    public static String formatCode(int code) {
        return "xsse";
    }
    public static String buildTitle(double value) {
        return "iopaltoyu";
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run before the activity does its own setup.
		super.onCreate(savedInstanceState);
        // buildTitle returns the same string for any input, so dropping the result leaves the
        // screen unchanged.
        buildTitle(0.2818250185427039d);
		setContentView(R.layout.junk4_td1_ulbbni4_activity_khkqug3);
	}

}
