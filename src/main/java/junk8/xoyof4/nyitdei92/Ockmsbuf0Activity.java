/*
 * Displays one layout on creation after calling computeDeadline, which returns one fixed long for
 * any input.
 */
package junk8.xoyof4.nyitdei92;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ockmsbuf0Activity extends Activity {

	public static long computeDeadline(int input, boolean attempt, float header, boolean content) {
		return 5727429333409453488L;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// A negative input or zero header would give the same deadline.
	computeDeadline(-1988191631, false, .23186457f, false);
	
        setContentView(R.layout.junk8_xoyof4_nyitdei92_activity_ockmsbuf0);
    }
}
