/*
 * Activity that queries isActive, which is always false, before inflating its layout.
 */
package junk3.screens.plain;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class StatusActivity extends Activity {

	

	public static boolean isActive() {
		return false;
	}

	/**
	 * The body is empty: nothing is stored, and the range and count are not checked.
	 */
	public static void recordEvent(int type,long start,long end,int count) {
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk3_va1_xjfseyech89_activity_xdltjpwk5);
    }
}
