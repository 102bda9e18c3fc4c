/*
 * Sets the layout in onCreate after calling verifyToken, which always returns true without reading
 * its arguments; the result is discarded.
 */
package junk6.nerf3.kncxheah30;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Eixkp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyToken(-737540594, 0.59060436f, 3866338601214213196L, 0.6149409f);
		setContentView(R.layout.junk6_nerf3_kncxheah30_activity_eixkp1);
	}

	public static boolean verifyToken(int TrackValue, float FishAmount, long YearWeight, float PoemWidget) {
		return true;
	}

	/**
	 * Returns the same string for any input.
	 */
	public static String formatLabel(float BicycleCode, boolean NowNote, double MemberEquality) {
		return "wriuaucf";
	}

	/**
	 * Has an empty body, so the flag changes nothing.
	 */
	public static void resetFlag(boolean FreeMark) {

	}
}
