/*
 * Activity that formats a name from fixed numbers before inflating its layout. Its other helpers
 * are not called here; both checks always report false, and computeLimit returns one constant int.
 */
package junk3.screens.plain;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class NameActivity extends Activity {

	

	public static boolean checkState(double value,long time,String state) {
		return false;
	}

	/**
	 * Nothing ever counts as expired, with or without strict mode.
	 */
	public static boolean isExpired(boolean strict,long time) {
		return false;
	}

	public static String formatName(double value,float scale,long id) {
		return "ywdgp";
	}

	public static int computeLimit(boolean strict,float ratio,long max) {
		return 932067844;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(0.8370437860803426, 0.094335556F, 4553814126957840880L);
        setContentView(R.layout.junk3_va1_xjfseyech89_activity_osivb4);
    }
}
