/*
 * Activity that computes a score from fixed flags, time and points and then inflates its layout.
 */
package junk3.screens.plain;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ScoreActivity extends Activity {

	

	/**
	 * The bonus and penalty flags do not move the score, and every call returns the same double.
	 */
	public static double computeScore(boolean bonus,boolean penalty,long time,int points) {
		return 0.22092944122960023;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false, false, -5739303433291835756L, 1475566486);
        setContentView(R.layout.junk3_va1_xjfseyech89_activity_mxqmnfq7);
    }
}
