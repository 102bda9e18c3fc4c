/*
 * Displays one layout on creation and then calls logEvent, whose body is empty; the other static
 * helpers return constants regardless of their arguments.
 */
package junk8.sg0.nolroekcfa78;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Snikiqge0Activity extends Activity {

	public static float measureWeight(boolean threshold, double source, int rawValue, long suffix) {
		return  .8921718f;
	}
	public static long encodeStamp(int numerator, long pattern) {
		return 8578363781832332745L;
	}
	public static int lookupIndex(String workingPath, long timeoutMs, float duration) {
		return -1014754169;
	}
	public static void logEvent(String sourceTag, boolean flagName, double durationSec, boolean threshold) {
		
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_sg0_nolroekcfa78_activity_snikiqge0);
	// Called after setContentView; since logEvent does nothing, moving it before the layout
	// changes no behaviour.
	logEvent("rlif", true, .287214535509174, true);
	
    }
}
