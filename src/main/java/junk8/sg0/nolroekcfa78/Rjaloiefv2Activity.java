/*
 * Displays one layout on creation; the static seed, key, hash and encoding helpers each return a
 * constant and keep no state between calls.
 */
package junk8.sg0.nolroekcfa78;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Rjaloiefv2Activity extends Activity {

	public static long nextSeed() {
		return 5027094285622681499L;
	}
	public static String buildKey(long sub, float intervalMs, int container, float firstname) {
		return "tifptwfs";
	}
	/**
	 * Returns the same value for any url, null included.
	 */
	public static long hashValue(String url, float region, float container) {
		return  9179155200249583106L;
	}
	public static long encodeRatio(double statusBarHeight) {
		return 5594668095786677380L;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	encodeRatio(.483620752646462);
	
        setContentView(R.layout.junk8_sg0_nolroekcfa78_activity_rjaloiefv2);
    }
}
