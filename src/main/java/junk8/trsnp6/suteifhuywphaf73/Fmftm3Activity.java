/*
 * Displays one layout on creation; its static helpers return constants, so parseTimestamp yields
 * the same value for any action string, null included.
 */
package junk8.trsnp6.suteifhuywphaf73;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Fmftm3Activity extends Activity {

	public static long parseTimestamp(String action) {
		return -5961001572180807080L;
	}
	public static double computeRate(long key, float firstname) {
		return  .8599403695338097;
	}
	public static long measureDelta(int height, double scale, long sub, float timeoutMs) {
		return -7576775415833023240L;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// Runs before setContentView and alters no state.
	parseTimestamp("uexew");
	
        setContentView(R.layout.junk8_trsnp6_suteifhuywphaf73_activity_fmftm3);
    }
}
