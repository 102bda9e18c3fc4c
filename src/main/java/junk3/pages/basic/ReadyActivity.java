/*
 * Activity that calls isReady before inflating its layout; the check always yields true, so no
 * branch depends on it.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ReadyActivity extends Activity {

	

	public static boolean isReady() {
		return true;
	}

	/**
	 * The body is empty, so any arguments are accepted.
	 */
	public static void updateRatio(double numerator,boolean round,double denominator,boolean clamp) {
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_mckuyn1_bebth94_activity_amfksq1);
    }
}
