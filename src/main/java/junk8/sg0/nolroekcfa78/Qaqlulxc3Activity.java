/*
 * Displays one layout on creation; every static helper returns a fixed value regardless of its
 * inputs.
 */
package junk8.sg0.nolroekcfa78;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qaqlulxc3Activity extends Activity {

	public static String formatLabel(String charset, boolean mode) {
		return "cia";
	}
	/**
	 * Reports false for any timestamp or timeout, including zero or negative ones.
	 */
	public static boolean isExpired(long firstname, double timeoutMs) {
		return false;
	}
	public static int computeLevel(float duration) {
		return -1192556333;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	computeLevel(.3806665f);
	
        setContentView(R.layout.junk8_sg0_nolroekcfa78_activity_qaqlulxc3);
    }
}
