/*
 * Activity that checks one fixed string with isMatch and then inflates its layout.
 */
package junk3.screens.plain;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class MatchActivity extends Activity {

	

	/**
	 * Reports a match for every input, including empty or null text.
	 */
	public static boolean isMatch(String text) {
		return true;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch("ijvmmkd");
        setContentView(R.layout.junk3_va1_xjfseyech89_activity_abkbf1);
    }
}
