/*
 * Activity that calls getStamp with fixed arguments and then inflates its layout. The other
 * helpers are not called here; clearBuffer does nothing and the rest return constants.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class StampActivity extends Activity {

	

	public static void clearBuffer(int size) {
	}

	public static int getCount() {
		return -90686347;
	}

	/**
	 * The start and end bounds are never compared, so their order does not matter.
	 */
	public static long getStamp(float scale,int start,int end) {
		return 7450838117479678498L;
	}

	public static double estimateSpeed(double distance,int steps,double time) {
		return 0.6169617133409134;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(0.21507019F, -469186099, 1027190383);
        setContentView(R.layout.junk3_mckuyn1_bebth94_activity_yqrsgiqha4);
    }
}
