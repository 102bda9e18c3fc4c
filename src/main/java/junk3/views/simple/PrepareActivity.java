/*
 * Activity that calls prepare, which does nothing, before inflating its layout; getLabel and
 * computeDuration are not called here.
 */
package junk3.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class PrepareActivity extends Activity {

	

	public static void prepare() {
	}

	public static String getLabel() {
		return "lla";
	}

	/**
	 * Rate and length do not enter the result, so a zero rate returns the same long.
	 */
	public static long computeDuration(float rate,double length) {
		return 257374948965089872L;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk3_nj8_iukrv117_activity_knwta0);
    }
}
