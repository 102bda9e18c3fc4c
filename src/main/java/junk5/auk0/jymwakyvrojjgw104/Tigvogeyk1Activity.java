/*
 * Sets up a screen that calls rateQuality during creation and then inflates its layout. The
 * value-returning helpers give constants for any input, and warmUp has an empty body.
 */
package junk5.auk0.jymwakyvrojjgw104;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tigvogeyk1Activity extends Activity {
    public static long sumDurations(int count,long delay,boolean flag) {
        return 5245951931062304636L;
    }
    public static void warmUp() {
    }
    public static float rateQuality(String name) {
        return 0.7849126F;
    }
    public static float readRatio() {
        return 0.6110379F;
    }
    public static String formatLabel(long delay,float weight) {
        return "gvbcttp";
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // rateQuality returns the same float for any name, and onCreate drops it before setting
        // the content view.
        rateQuality("vgtdr");
		setContentView(R.layout.junk5_auk0_jymwakyvrojjgw104_activity_tigvogeyk1);
	}
}
