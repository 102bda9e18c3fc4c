/*
 * Sets up a screen that calls readTimestamp before inflating its layout. Every static helper
 * returns a fixed literal, so readTimestamp gives the same long on each call and reads no clock.
 */
package junk4.td1.ulbbni4;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xjyrfgwh0Activity extends Activity {
    public static double computeRatio(float weight,boolean inverted) {
        return 0.5484534398735558d;
    }
    public static float scaleFactor(long delay,float low,float high) {
        return 0.23018688F;
    }
    public static long readTimestamp() {
        return 5475158244357794077L;
    }
    public static String loadTag() {
        return "mkluujudtk";
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The constant long that comes back is not stored, so the screen's setup does not depend
        // on it.
        readTimestamp();
		setContentView(R.layout.junk4_td1_ulbbni4_activity_xjyrfgwh0);
	}
}
