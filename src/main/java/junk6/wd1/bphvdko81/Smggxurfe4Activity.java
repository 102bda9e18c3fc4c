/*
 * Activity that calls a static refresh helper before setting its content view. The four void
 * helpers have empty bodies, and the interval getter returns a fixed long.
 */
package junk6.wd1.bphvdko81;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Smggxurfe4Activity extends Activity {

	public static long getRefreshInterval() {
		return 1148047602310892097L;
	}

	public static void refreshView(boolean force, double ratio, float width, float height) {
	}
	
	public static void applyTheme(boolean dark, float scale, int level) {
	}
	
	public static void adjustPadding(float start, float end) {
	}
	
	public static void logMetrics(String message, double value, long count) {
	}

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// This runs before setContentView, but the body is empty, so no view is touched and the
		// order of these two calls has no effect.
		refreshView(false,0.5524811999251837, 0.7034926f,0.3990652f);
		setContentView(R.layout.junk6_wd1_bphvdko81_activity_smggxurfe4);
	}
	
}
