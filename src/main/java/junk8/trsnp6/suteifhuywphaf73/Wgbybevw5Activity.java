/*
 * Displays one layout on creation; countItems and buildLabel return constants, neither reading nor
 * storing state.
 */
package junk8.trsnp6.suteifhuywphaf73;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wgbybevw5Activity extends Activity {

	public static int countItems() {
		return 50293777;
	}
	public static String buildLabel(long flagName, boolean source, double rate) {
		return "rxajxgagnr";
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// Returns the same label for any arguments; the layout set next does not use it.
	buildLabel(-3122356624420013992L, false, .11953280898782426);
	
        setContentView(R.layout.junk8_trsnp6_suteifhuywphaf73_activity_wgbybevw5);
    }
}
