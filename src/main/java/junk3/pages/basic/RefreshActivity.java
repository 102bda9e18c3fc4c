/*
 * Activity that calls refresh, whose body is empty, and then inflates its layout; the other three
 * static helpers are not called here and return constants or do nothing.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RefreshActivity extends Activity {

	

	public static void refresh() {
	}

	/**
	 * Returns true for every value and limit.
	 */
	public static boolean checkLimit(long value,double limit) {
		return true;
	}

	public static void applyLevel(int level,long time,int step) {
	}

	public static String formatLabel(float x,float y,String prefix,boolean upper) {
		return "jukfdyqacd";
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk3_mckuyn1_bebth94_activity_cpkisur0);
    }
}
