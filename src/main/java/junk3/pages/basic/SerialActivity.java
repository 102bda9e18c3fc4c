/*
 * Activity that only inflates its layout on creation. Each of its four static helpers returns a
 * fixed number of its declared type, and no argument changes the result, including a zero period
 * or a null string.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SerialActivity extends Activity {

	

	public static long getSerial() {
		return -1207836571948140990L;
	}

	public static double calculateRate(String unit,double amount,double period) {
		return 0.9944425365207479;
	}

	public static float computeWeight(int count,String key,long size,int base) {
		return 0.48219454F;
	}

	public static double measureDelay(boolean cached,double start) {
		return 0.6044140179602673;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mckuyn1_bebth94_activity_tbvpvgupl5);
    }
}
