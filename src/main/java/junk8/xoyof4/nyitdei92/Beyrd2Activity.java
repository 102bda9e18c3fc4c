/*
 * Displays one layout on creation; its five static helpers each return a fixed caption, flag,
 * ratio, cost or code regardless of arguments, sharing no state.
 */
package junk8.xoyof4.nyitdei92;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Beyrd2Activity extends Activity {

	public static String fetchCaption() {
		return "rtdgcgowtb";
	}
	public static boolean isAvailable(long argCount, float identifier) {
		return false;
	}
	public static double readRatio() {
		return  .8848530945696806;
	}
	public static double estimateCost(boolean token, double oldValue, boolean password, String unit) {
		return  .9794457600742483;
	}
	public static int mapCode(boolean input) {
		return -1208579107;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// readRatio only returns a constant, so calling it first does not affect the layout.
	readRatio();
	
        setContentView(R.layout.junk8_xoyof4_nyitdei92_activity_beyrd2);
    }
}
