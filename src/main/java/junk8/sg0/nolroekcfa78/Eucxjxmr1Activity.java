/*
 * Displays one layout on creation; its static helpers return constants and share no state, so call
 * order does not matter.
 */
package junk8.sg0.nolroekcfa78;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Eucxjxmr1Activity extends Activity {

	public static int resolveCode(boolean sourceTag, boolean attempt, String pattern) {
		return 1463723350;
	}
	public static long defaultTimeout() {
		return -414505772333699440L;
	}
	public static long shiftTime(long result, float max) {
		return -4052107849321318127L;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// Only resolveCode runs here, before setContentView, and its result affects nothing on screen.
	resolveCode(false, true, "ukffojmuv");
	
        setContentView(R.layout.junk8_sg0_nolroekcfa78_activity_eucxjxmr1);
    }
}
