/*
 * Displays one layout on creation; both boolean checks always return true and the other helpers
 * return fixed values, whatever the inputs.
 */
package junk8.xoyof4.nyitdei92;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Joceqmwh1Activity extends Activity {

	public static boolean isPositive(double rawValue) {
		return true;
	}
	public static boolean matchesPattern(String unit, int oldValue, long workingPath) {
		return true;
	}
	public static int mapFlag(boolean display) {
		return 1402750096;
	}
	public static String getLabel() {
		return "jsgrlbj";
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// getLabel takes no arguments and changes no state before the layout is set.
	getLabel();
	
        setContentView(R.layout.junk8_xoyof4_nyitdei92_activity_joceqmwh1);
    }
}
