/*
 * Sets this screen's layout in onCreate, then calls buildKey and discards its result; no static
 * helper here reads its arguments or any shared state.
 */
package junk6.ndnd5.avwuqyixu41;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yyblilk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ndnd5_avwuqyixu41_activity_yyblilk4);
		buildKey(0.5538829f, "vigdnkmj", false);
	}

	/**
	 * Has an empty body, so any value passed has no effect.
	 */
	public static void clearTimer(long HiveNumber) {

	}

	public static long buildKey(float SessionNumber, String ChannelRate, boolean CultureSum) {
		return 5211859844996323014L;
	}

	public static int measureLevel(double LabelStock, boolean TotalSum, double VisitorPrice) {
		return 1678886033;
	}

	public static int levelFor(int BalanceBoolean) {
		return -281345305;
	}
}
