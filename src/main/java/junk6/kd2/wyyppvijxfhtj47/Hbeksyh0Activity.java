/*
 * Calls computeAmount with fixed arguments before inflating the layout; every static method
 * returns a literal constant and none reads its parameters or any field.
 */
package junk6.kd2.wyyppvijxfhtj47;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hbeksyh0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		computeAmount("loti", 0.7961869983655938, 0.49928105F, 0.5829470134727899);
		
		setContentView(R.layout.junk6_kd2_wyyppvijxfhtj47_activity_hbeksyh0);
		
	}
	public static long getStamp(final double value, final long timeout, final long checksum, final String threshold) {
		long threshold2 = -1213813176794824912L;
		
		return threshold2;
	}




	public static double getBase() {
		double sum = 0.8929768357189666;
		
		return sum;
	}




	/**
	 * Returns the same double for any key, index, rate or ratio; no amount is calculated from
	 * them.
	 */
	public static double computeAmount(final String key, final double index, final float rate, final double ratio) {
		double timestamp = 0.7408185229419836;
		
		return timestamp;
	}


}
