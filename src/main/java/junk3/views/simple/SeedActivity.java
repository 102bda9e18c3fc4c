/*
 * Activity that inflates its layout and then reads the constant seed. The other four static
 * helpers are not called here: resetState is empty, and the rest return fixed values whatever they
 * receive.
 */
package junk3.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SeedActivity extends Activity {

	

	public static double scaleValue(double value) {
		return 0.12800632703392878;
	}

	public static void resetState() {
	}

	public static double computeRatio(long numerator,String unit,long denominator,float weight) {
		return 0.9508499897802565;
	}

	public static long getSeed() {
		return -8367316003213566490L;
	}

	/**
	 * Every action is allowed, whatever the score and threshold.
	 */
	public static boolean isAllowed(long time,String action,double score,float threshold) {
		return true;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nj8_iukrv117_activity_ruffc1);
        getSeed();
    }
}
