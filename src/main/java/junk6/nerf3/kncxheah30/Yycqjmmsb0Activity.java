/*
 * Calls buildTag before setting the layout in onCreate and discards the fixed string it returns;
 * the helpers touch no fields or state.
 */
package junk6.nerf3.kncxheah30;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yycqjmmsb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(-1255008500, 0.28243099247840586, -480720223);
		setContentView(R.layout.junk6_nerf3_kncxheah30_activity_yycqjmmsb0);
	}

	public static String buildTag(int VisitorReference, double PlanetReference, int MalePark) {
		return "ttltg";
	}

	/**
	 * Has an empty body, so any float, NaN included, has no effect.
	 */
	public static void applyDelay(float LabelKey) {

	}

	public static long totalSpan() {
		return -3300679833483065662L;
	}

	public static String nameFor(boolean CountMonth) {
		return "egmeneo";
	}
}
