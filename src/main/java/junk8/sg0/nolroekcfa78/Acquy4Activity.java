/*
 * Displays a single layout on creation; each static helper returns a fixed value regardless of its
 * arguments.
 */
package junk8.sg0.nolroekcfa78;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Acquy4Activity extends Activity {

	public static float computeScale(long indexStr) {
		return .8123856f;
	}
	public static boolean isEnabledFor(float inputOffset, double outputRatio, boolean nmbr, String sourceTag) {
		return false;
	}
	public static double readThreshold() {
		return .24624237237131252;
	}
	public static boolean isActive(float r, boolean durationMs, boolean limit, boolean offset) {
		return false;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	// Runs before the layout is set but changes no state, so the screen does not depend on it.
	readThreshold();
	
        setContentView(R.layout.junk8_sg0_nolroekcfa78_activity_acquy4);
    }
}
