/*
 * Displays one layout on creation; applyStyle has an empty body and the remaining static helpers
 * return fixed strings or numbers for any input.
 */
package junk8.sg0.nolroekcfa78;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xppum6Activity extends Activity {

	public static void applyStyle(String base, boolean title, boolean hash) {
		
	}
	public static double scoreValue(double inputOffset, long sub, String identifier) {
		return  .7859949940371287;
	}
	public static String describeState(double callback, boolean condition) {
		return "piiwwovlc";
	}
	public static String renderText(String workingPath, double count, boolean successFlag, long intervalRatio) {
		return "wvdfey";
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// describeState gives one fixed string for any input, so this call leaves the activity
	// unchanged.
	describeState(.9178783526868494, true);
	
        setContentView(R.layout.junk8_sg0_nolroekcfa78_activity_xppum6);
    }
}
